package app.encoders;

/**
 * The value ConfigRegistry.configure registers with SycamoreRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class SycamoreRecord {
}
