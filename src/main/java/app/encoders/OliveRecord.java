package app.encoders;

/**
 * The value ConfigRegistry.configure registers with OliveRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class OliveRecord {
}
