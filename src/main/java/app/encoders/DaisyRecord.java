package app.encoders;

/**
 * The value ConfigRegistry.configure registers with DaisyRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class DaisyRecord {
}
