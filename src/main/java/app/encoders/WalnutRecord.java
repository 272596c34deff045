package app.encoders;

/**
 * The value ConfigRegistry.configure registers with WalnutRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class WalnutRecord {
}
