package app.encoders;

/**
 * The value ConfigRegistry.configure registers with CopperRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class CopperRecord {
}
