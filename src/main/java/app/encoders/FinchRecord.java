package app.encoders;

/**
 * The value ConfigRegistry.configure registers with FinchRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class FinchRecord {
}
