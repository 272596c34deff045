package app.encoders;

/**
 * The value ConfigRegistry.configure registers with PoppyRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class PoppyRecord {
}
