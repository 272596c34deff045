package app.encoders;

/**
 * The value ConfigRegistry.configure registers with JadeRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class JadeRecord {
}
