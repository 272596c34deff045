package app.encoders;

/**
 * The value ConfigRegistry.configure registers with LemurRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class LemurRecord {
}
