package app.encoders;

/**
 * The value ConfigRegistry.configure registers with SalmonRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class SalmonRecord {
}
