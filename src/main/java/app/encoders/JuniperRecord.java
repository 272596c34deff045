package app.encoders;

/**
 * The value ConfigRegistry.configure registers with JuniperRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class JuniperRecord {
}
