package app.encoders;

/**
 * The value ConfigRegistry.configure registers with TamarindRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class TamarindRecord {
}
