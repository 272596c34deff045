package app.encoders;

/**
 * The value ConfigRegistry.configure registers with MapleRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class MapleRecord {
}
