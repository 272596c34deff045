package app.encoders;

/**
 * The value ConfigRegistry.configure registers with DuneRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class DuneRecord {
}
