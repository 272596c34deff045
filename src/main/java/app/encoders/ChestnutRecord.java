package app.encoders;

/**
 * The value ConfigRegistry.configure registers with ChestnutRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class ChestnutRecord {
}
