package app.encoders;

/**
 * The value ConfigRegistry.configure registers with CypressRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class CypressRecord {
}
