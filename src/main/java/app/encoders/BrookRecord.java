package app.encoders;

/**
 * The value ConfigRegistry.configure registers with BrookRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class BrookRecord {
}
