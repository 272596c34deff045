package app.encoders;

/**
 * The value ConfigRegistry.configure registers with ArborRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class ArborRecord {
}
