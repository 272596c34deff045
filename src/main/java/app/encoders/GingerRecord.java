package app.encoders;

/**
 * The value ConfigRegistry.configure registers with GingerRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class GingerRecord {
}
