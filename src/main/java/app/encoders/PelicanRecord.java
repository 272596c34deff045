package app.encoders;

/**
 * The value ConfigRegistry.configure registers with PelicanRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class PelicanRecord {
}
