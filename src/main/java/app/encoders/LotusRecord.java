package app.encoders;

/**
 * The value ConfigRegistry.configure registers with LotusRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class LotusRecord {
}
