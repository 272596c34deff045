package app.encoders;

/**
 * The value ConfigRegistry.configure registers with HollyRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class HollyRecord {
}
