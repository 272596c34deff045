package app.encoders;

/**
 * The value ConfigRegistry.configure registers with HornetRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class HornetRecord {
}
