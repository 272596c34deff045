package app.encoders;

/**
 * The value ConfigRegistry.configure registers with BirchRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class BirchRecord {
}
