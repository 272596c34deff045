package app.encoders;

/**
 * The value ConfigRegistry.configure registers with BisonRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class BisonRecord {
}
