package app.encoders;

/**
 * The value ConfigRegistry.configure registers with PloverRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class PloverRecord {
}
