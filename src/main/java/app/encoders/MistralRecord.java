package app.encoders;

/**
 * The value ConfigRegistry.configure registers with MistralRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class MistralRecord {
}
