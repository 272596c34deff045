package app.encoders;

/**
 * The value ConfigRegistry.configure registers with MartenRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class MartenRecord {
}
