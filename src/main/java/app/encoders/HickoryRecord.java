package app.encoders;

/**
 * The value ConfigRegistry.configure registers with HickoryRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class HickoryRecord {
}
