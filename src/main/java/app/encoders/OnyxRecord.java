package app.encoders;

/**
 * The value ConfigRegistry.configure registers with OnyxRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class OnyxRecord {
}
