package app.encoders;

/**
 * The value ConfigRegistry.configure registers with GazelleRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class GazelleRecord {
}
