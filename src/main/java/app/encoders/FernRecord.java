package app.encoders;

/**
 * The value ConfigRegistry.configure registers with FernRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class FernRecord {
}
