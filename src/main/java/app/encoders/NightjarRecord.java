package app.encoders;

/**
 * The value ConfigRegistry.configure registers with NightjarRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class NightjarRecord {
}
