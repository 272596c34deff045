package app.encoders;

/**
 * The value ConfigRegistry.configure registers with BoulderRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class BoulderRecord {
}
