package app.encoders;

/**
 * The value ConfigRegistry.configure registers with ThrushRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class ThrushRecord {
}
