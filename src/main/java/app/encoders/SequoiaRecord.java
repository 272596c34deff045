package app.encoders;

/**
 * The value ConfigRegistry.configure registers with SequoiaRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class SequoiaRecord {
}
