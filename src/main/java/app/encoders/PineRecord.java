package app.encoders;

/**
 * The value ConfigRegistry.configure registers with PineRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class PineRecord {
}
