package app.encoders;

/**
 * The value ConfigRegistry.configure registers with StarlingRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class StarlingRecord {
}
