package app.encoders;

/**
 * The value ConfigRegistry.configure registers with SageRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class SageRecord {
}
