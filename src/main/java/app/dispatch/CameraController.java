package app.dispatch;

/** A camera control that applies the state its configuration asks for (TaskRunnable kind 0). */
public final class CameraController {
    /** What the controller is configured to reach. */
    public static final class Config {
        public int state;
    }

    public final Config config = new Config();
    public int state;

    public void applyState(int state) {
        this.state = state;
    }
}
