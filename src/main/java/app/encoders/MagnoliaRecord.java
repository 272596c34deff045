package app.encoders;

/**
 * The value ConfigRegistry.configure registers with MagnoliaRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class MagnoliaRecord {
}
