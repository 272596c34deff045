package app.encoders;

/**
 * The value ConfigRegistry.configure registers with IbisRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class IbisRecord {
}
