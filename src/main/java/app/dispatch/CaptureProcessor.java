package app.dispatch;

/**
 * The capture pipeline a CaptureSubmitter belongs to.
 */
public final class CaptureProcessor {
    private CaptureProcessor() {
    }

    /** One still-capture pipeline; the submitter only holds it. */
    public static final class Pipeline {
    }
}
