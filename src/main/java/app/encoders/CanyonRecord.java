package app.encoders;

/**
 * The value ConfigRegistry.configure registers with CanyonRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class CanyonRecord {
}
