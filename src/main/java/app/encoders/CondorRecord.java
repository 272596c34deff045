package app.encoders;

/**
 * The value ConfigRegistry.configure registers with CondorRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class CondorRecord {
}
