package app.encoders;

/**
 * The value ConfigRegistry.configure registers with AuroraRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class AuroraRecord {
}
