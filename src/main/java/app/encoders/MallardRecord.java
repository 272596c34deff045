package app.encoders;

/**
 * The value ConfigRegistry.configure registers with MallardRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class MallardRecord {
}
