package app.encoders;

/**
 * The value ConfigRegistry.configure registers with MooseRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class MooseRecord {
}
