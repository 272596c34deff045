package app.encoders;

/**
 * The value ConfigRegistry.configure registers with CactusRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class CactusRecord {
}
