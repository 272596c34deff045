package app.encoders;

/**
 * The value ConfigRegistry.configure registers with BambooRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class BambooRecord {
}
