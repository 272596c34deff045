package app.encoders;

/**
 * The value ConfigRegistry.configure registers with EagleRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class EagleRecord {
}
