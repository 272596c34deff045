package app.encoders;

/**
 * The value ConfigRegistry.configure registers with OspreyRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class OspreyRecord {
}
