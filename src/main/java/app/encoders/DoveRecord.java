package app.encoders;

/**
 * The value ConfigRegistry.configure registers with DoveRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class DoveRecord {
}
