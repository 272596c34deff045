package app.encoders;

/**
 * The value ConfigRegistry.configure registers with PoplarRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class PoplarRecord {
}
