package app.encoders;

/**
 * The value ConfigRegistry.configure registers with DahliaRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class DahliaRecord {
}
