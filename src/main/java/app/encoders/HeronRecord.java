package app.encoders;

/**
 * The value ConfigRegistry.configure registers with HeronRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class HeronRecord {
}
