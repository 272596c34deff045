package app.encoders;

/**
 * The value ConfigRegistry.configure registers with CedarRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class CedarRecord {
}
