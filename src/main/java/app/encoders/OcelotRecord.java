package app.encoders;

/**
 * The value ConfigRegistry.configure registers with OcelotRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class OcelotRecord {
}
