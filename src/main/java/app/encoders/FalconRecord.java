package app.encoders;

/**
 * The value ConfigRegistry.configure registers with FalconRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class FalconRecord {
}
