package app.encoders;

/**
 * The value ConfigRegistry.configure registers with LarkRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class LarkRecord {
}
