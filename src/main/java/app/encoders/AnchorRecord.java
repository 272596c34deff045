package app.encoders;

/**
 * The value ConfigRegistry.configure registers with AnchorRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class AnchorRecord {
}
