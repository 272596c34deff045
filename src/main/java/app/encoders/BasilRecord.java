package app.encoders;

/**
 * The value ConfigRegistry.configure registers with BasilRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class BasilRecord {
}
