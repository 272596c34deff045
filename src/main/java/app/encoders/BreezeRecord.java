package app.encoders;

/**
 * The value ConfigRegistry.configure registers with BreezeRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class BreezeRecord {
}
