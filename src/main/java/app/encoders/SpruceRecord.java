package app.encoders;

/**
 * The value ConfigRegistry.configure registers with SpruceRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class SpruceRecord {
}
