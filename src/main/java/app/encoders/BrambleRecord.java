package app.encoders;

/**
 * The value ConfigRegistry.configure registers with BrambleRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class BrambleRecord {
}
