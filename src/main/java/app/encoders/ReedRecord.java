package app.encoders;

/**
 * The value ConfigRegistry.configure registers with ReedRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class ReedRecord {
}
