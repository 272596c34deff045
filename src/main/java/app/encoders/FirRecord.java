package app.encoders;

/**
 * The value ConfigRegistry.configure registers with FirRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class FirRecord {
}
