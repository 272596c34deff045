package app.encoders;

/**
 * The value ConfigRegistry.configure registers with TealRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class TealRecord {
}
