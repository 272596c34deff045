package app.encoders;

/**
 * The value ConfigRegistry.configure registers with HawkRecordEncoder. Nothing tells its fields, so it has
 * none.
 */
public final class HawkRecord {
}
