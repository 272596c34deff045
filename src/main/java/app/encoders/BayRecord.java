package app.encoders;

/**
 * The value ConfigRegistry.configure registers with BayRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class BayRecord {
}
