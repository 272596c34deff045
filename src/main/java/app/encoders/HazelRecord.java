package app.encoders;

/**
 * The value ConfigRegistry.configure registers with HazelRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class HazelRecord {
}
