package app.encoders;

/**
 * The value ConfigRegistry.configure registers with CamelRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class CamelRecord {
}
