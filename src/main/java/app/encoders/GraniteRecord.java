package app.encoders;

/**
 * The value ConfigRegistry.configure registers with GraniteRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class GraniteRecord {
}
