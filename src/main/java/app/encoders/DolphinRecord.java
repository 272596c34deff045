package app.encoders;

/**
 * The value ConfigRegistry.configure registers with DolphinRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class DolphinRecord {
}
