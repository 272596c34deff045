package app.encoders;

/**
 * The value ConfigRegistry.configure registers with OakRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class OakRecord {
}
