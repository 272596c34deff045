package app.encoders;

/**
 * The value ConfigRegistry.configure registers with ApexRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class ApexRecord {
}
