package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

/** The stripped-package ContextCompat calls the recovered screens make. */
public final class ContextAccess {
    private ContextAccess() {
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static final class MainExecutor {
        private MainExecutor() {
        }

        public static Executor get(Context context) {
            return ContextCompat.getMainExecutor(context);
        }
    }
}
