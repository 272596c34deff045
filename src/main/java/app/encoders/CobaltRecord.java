package app.encoders;

/**
 * The value ConfigRegistry.configure registers with CobaltRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class CobaltRecord {
}
