package app.encoders;

/**
 * The value ConfigRegistry.configure registers with AspenRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class AspenRecord {
}
