package app.encoders;

/**
 * The value ConfigRegistry.configure registers with MossRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class MossRecord {
}
