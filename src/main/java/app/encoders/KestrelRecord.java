package app.encoders;

/**
 * The value ConfigRegistry.configure registers with KestrelRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class KestrelRecord {
}
