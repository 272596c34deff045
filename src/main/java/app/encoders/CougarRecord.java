package app.encoders;

/**
 * The value ConfigRegistry.configure registers with CougarRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class CougarRecord {
}
