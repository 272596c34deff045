package app.encoders;

/**
 * The value ConfigRegistry.configure registers with RowanRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class RowanRecord {
}
