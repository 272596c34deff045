package app.encoders;

/**
 * The value ConfigRegistry.configure registers with LilyRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class LilyRecord {
}
