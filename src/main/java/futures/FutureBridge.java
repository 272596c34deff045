package futures;

/**
 * The stripped-package shape of a callback-to-future bridge the merged MultiCallback attaches to:
 * an Attacher receives the Completion that later completes the future.
 */
public final class FutureBridge {
    private FutureBridge() {
    }

    public interface Attacher {
        Object onSubmit(Completion completer) throws Exception;
    }

    /** Completes the bridged future once, with a value or an error. */
    public static final class Completion {
        private boolean done;
        private Object value;
        private Throwable error;

        public synchronized boolean set(Object result) {
            if (done) return false;
            done = true;
            value = result;
            return true;
        }

        public synchronized boolean setException(Throwable t) {
            if (done) return false;
            done = true;
            error = t;
            return true;
        }

        public synchronized boolean isDone() {
            return done;
        }
    }
}
