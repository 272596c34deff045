package app.encoders;

/**
 * The value ConfigRegistry.configure registers with BluebellRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class BluebellRecord {
}
