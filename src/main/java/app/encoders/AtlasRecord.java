package app.encoders;

/**
 * The value ConfigRegistry.configure registers with AtlasRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class AtlasRecord {
}
