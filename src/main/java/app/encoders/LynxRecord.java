package app.encoders;

/**
 * The value ConfigRegistry.configure registers with LynxRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class LynxRecord {
}
