package app.encoders;

/**
 * The value ConfigRegistry.configure registers with GarnetRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class GarnetRecord {
}
