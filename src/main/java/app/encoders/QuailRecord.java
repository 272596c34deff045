package app.encoders;

/**
 * The value ConfigRegistry.configure registers with QuailRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class QuailRecord {
}
