package app.encoders;

/**
 * The value ConfigRegistry.configure registers with CricketRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class CricketRecord {
}
