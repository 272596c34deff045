package app.encoders;

/**
 * The value ConfigRegistry.configure registers with MinkRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class MinkRecord {
}
