package app.encoders;

/**
 * The value ConfigRegistry.configure registers with SwanRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class SwanRecord {
}
