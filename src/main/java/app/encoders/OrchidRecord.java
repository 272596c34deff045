package app.encoders;

/**
 * The value ConfigRegistry.configure registers with OrchidRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class OrchidRecord {
}
