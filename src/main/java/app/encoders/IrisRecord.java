package app.encoders;

/**
 * The value ConfigRegistry.configure registers with IrisRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class IrisRecord {
}
