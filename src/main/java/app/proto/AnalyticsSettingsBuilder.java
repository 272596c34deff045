package app.proto;

/**
 * The parts of the analytics settings, set one by one before AnalyticsSettings copies them.
 */
public final class AnalyticsSettingsBuilder {
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public EventInfo eventInfo;
    public ModelDetails modelInfo;
    public PerformanceInfo performanceInfo;
    public InferenceStats inferenceStats;
}
