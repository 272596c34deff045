package app.encoders;

/**
 * The value ConfigRegistry.configure registers with CardinalRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class CardinalRecord {
}
