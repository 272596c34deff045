package app.encoders;

/**
 * The value ConfigRegistry.configure registers with MarigoldRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class MarigoldRecord {
}
