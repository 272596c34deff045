package app.encoders;

/**
 * The value ConfigRegistry.configure registers with MeadowRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class MeadowRecord {
}
