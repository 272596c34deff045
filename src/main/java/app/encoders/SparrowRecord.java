package app.encoders;

/**
 * The value ConfigRegistry.configure registers with SparrowRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class SparrowRecord {
}
