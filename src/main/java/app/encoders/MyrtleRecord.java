package app.encoders;

/**
 * The value ConfigRegistry.configure registers with MyrtleRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class MyrtleRecord {
}
