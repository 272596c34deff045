package app.encoders;

/**
 * The value ConfigRegistry.configure registers with OwlRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class OwlRecord {
}
