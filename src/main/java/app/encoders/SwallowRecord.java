package app.encoders;

/**
 * The value ConfigRegistry.configure registers with SwallowRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class SwallowRecord {
}
