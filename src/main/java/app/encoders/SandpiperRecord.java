package app.encoders;

/**
 * The value ConfigRegistry.configure registers with SandpiperRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class SandpiperRecord {
}
