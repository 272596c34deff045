package app.encoders;

/**
 * The value ConfigRegistry.configure registers with KelpRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class KelpRecord {
}
