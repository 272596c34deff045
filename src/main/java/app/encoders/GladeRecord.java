package app.encoders;

/**
 * The value ConfigRegistry.configure registers with GladeRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class GladeRecord {
}
