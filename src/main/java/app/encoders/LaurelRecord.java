package app.encoders;

/**
 * The value ConfigRegistry.configure registers with LaurelRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class LaurelRecord {
}
