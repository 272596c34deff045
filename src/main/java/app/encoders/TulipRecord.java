package app.encoders;

/**
 * The value ConfigRegistry.configure registers with TulipRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class TulipRecord {
}
