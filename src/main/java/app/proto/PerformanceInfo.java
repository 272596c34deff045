package app.proto;

/**
 * One part of the analytics settings (AnalyticsSettings). Nothing tells its fields, so it has none.
 */
public final class PerformanceInfo {
}
