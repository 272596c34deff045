package app.encoders;

/**
 * The value ConfigRegistry.configure registers with SumacRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class SumacRecord {
}
