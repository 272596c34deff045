package app.encoders;

/**
 * The value ConfigRegistry.configure registers with CormorantRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class CormorantRecord {
}
