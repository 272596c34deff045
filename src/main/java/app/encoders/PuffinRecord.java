package app.encoders;

/**
 * The value ConfigRegistry.configure registers with PuffinRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class PuffinRecord {
}
