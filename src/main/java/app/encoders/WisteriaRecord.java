package app.encoders;

/**
 * The value ConfigRegistry.configure registers with WisteriaRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class WisteriaRecord {
}
