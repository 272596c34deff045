package util;

import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.util.Util;

import java.util.Collection;
import java.util.List;

/**
 * Glide's Util as the connectivity pieces call it, with the main-thread handler Glide keeps private.
 */
public final class Utils {
    private static volatile Handler mainHandler;

    private Utils() {
    }

    public static Handler getMainHandler() {
        if (mainHandler == null) {
            synchronized (Utils.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }

    public static void assertMainThread() {
        Util.assertMainThread();
    }

    public static <T> List<T> getSnapshot(Collection<T> other) {
        return Util.getSnapshot(other);
    }
}
