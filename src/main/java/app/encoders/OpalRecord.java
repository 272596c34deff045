package app.encoders;

/**
 * The value ConfigRegistry.configure registers with OpalRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class OpalRecord {
}
