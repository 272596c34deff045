package app.encoders;

/**
 * The value ConfigRegistry.configure registers with CometRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class CometRecord {
}
