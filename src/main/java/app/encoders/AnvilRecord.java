package app.encoders;

/**
 * The value ConfigRegistry.configure registers with AnvilRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class AnvilRecord {
}
