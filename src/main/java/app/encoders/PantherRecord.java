package app.encoders;

/**
 * The value ConfigRegistry.configure registers with PantherRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class PantherRecord {
}
