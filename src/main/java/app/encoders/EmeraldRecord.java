package app.encoders;

/**
 * The value ConfigRegistry.configure registers with EmeraldRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class EmeraldRecord {
}
