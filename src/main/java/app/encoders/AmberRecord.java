package app.encoders;

/**
 * The value ConfigRegistry.configure registers with AmberRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class AmberRecord {
}
