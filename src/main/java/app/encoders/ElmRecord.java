package app.encoders;

/**
 * The value ConfigRegistry.configure registers with ElmRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class ElmRecord {
}
