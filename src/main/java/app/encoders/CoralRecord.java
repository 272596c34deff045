package app.encoders;

/**
 * The value ConfigRegistry.configure registers with CoralRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class CoralRecord {
}
