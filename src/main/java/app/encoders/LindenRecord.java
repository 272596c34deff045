package app.encoders;

/**
 * The value ConfigRegistry.configure registers with LindenRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class LindenRecord {
}
