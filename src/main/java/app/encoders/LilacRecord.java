package app.encoders;

/**
 * The value ConfigRegistry.configure registers with LilacRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class LilacRecord {
}
