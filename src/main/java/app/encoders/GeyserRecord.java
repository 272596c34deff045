package app.encoders;

/**
 * The value ConfigRegistry.configure registers with GeyserRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class GeyserRecord {
}
