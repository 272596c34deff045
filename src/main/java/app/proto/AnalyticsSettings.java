/*
 * Holds six analytics parts copied once from an AnalyticsSettingsBuilder; every field is final, so
 * none can be reassigned after construction.
 */
package app.proto;

public final class AnalyticsSettings {
    public final ClientInfo clientInfo;
    public final DeviceInfo deviceInfo;
    public final EventInfo eventInfo;
    public final InferenceStats errorInfo;
    public final ModelDetails modelInfo;
    public final PerformanceInfo performanceInfo;

    public AnalyticsSettings(AnalyticsSettingsBuilder analyticsSettingsOptInBuilder) {
        this.clientInfo = analyticsSettingsOptInBuilder.clientInfo;
        this.deviceInfo = analyticsSettingsOptInBuilder.deviceInfo;
        this.eventInfo = analyticsSettingsOptInBuilder.eventInfo;
        this.modelInfo = analyticsSettingsOptInBuilder.modelInfo;
        this.performanceInfo = analyticsSettingsOptInBuilder.performanceInfo;
        // errorInfo takes the builder's inferenceStats value, which is why its type is
        // InferenceStats.
        this.errorInfo = analyticsSettingsOptInBuilder.inferenceStats;
    }
}
