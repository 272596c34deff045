package app.encoders;

/**
 * The value ConfigRegistry.configure registers with OtterRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class OtterRecord {
}
