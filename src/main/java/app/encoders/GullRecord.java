package app.encoders;

/**
 * The value ConfigRegistry.configure registers with GullRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class GullRecord {
}
