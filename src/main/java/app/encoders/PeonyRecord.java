package app.encoders;

/**
 * The value ConfigRegistry.configure registers with PeonyRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class PeonyRecord {
}
