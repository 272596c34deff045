package app.encoders;

/**
 * The value ConfigRegistry.configure registers with KoalaRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class KoalaRecord {
}
