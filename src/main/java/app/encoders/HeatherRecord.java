package app.encoders;

/**
 * The value ConfigRegistry.configure registers with HeatherRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class HeatherRecord {
}
