package app.encoders;

/**
 * The value ConfigRegistry.configure registers with RavenRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class RavenRecord {
}
