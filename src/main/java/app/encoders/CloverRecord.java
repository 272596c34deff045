package app.encoders;

/**
 * The value ConfigRegistry.configure registers with CloverRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class CloverRecord {
}
