package app.encoders;

/**
 * The value ConfigRegistry.configure registers with CinderRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class CinderRecord {
}
