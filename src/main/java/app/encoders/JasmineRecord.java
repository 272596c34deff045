package app.encoders;

/**
 * The value ConfigRegistry.configure registers with JasmineRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class JasmineRecord {
}
