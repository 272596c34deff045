/*
 * One class serves five callback interfaces. The kind field matters only in onFailure. Every other
 * method casts target to the single type it needs. So a caller must pair each instance's target
 * with the interface it is invoked through, or the cast throws ClassCastException.
 */
package app.dispatch;

import android.content.SharedPreferences;
import android.database.Cursor;

import app.data.LanguageData;
import app.home.callbacks.HomeViewModel;
import com.valretec.translator.dataclasses.LanguageInfo;
import com.valretec.translator.ui.notifications.ImageFrag;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.firebase.installations.InstallationTokenResult;
import app.prefs.AppPreferences;
import scheduler.EventStore;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import kotlin.text.StringsKt;
import androidx.core.util.Preconditions;

import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.ScheduledFuture;

public final class MultiCallback implements CallbackToFutureAdapter.Resolver, OnCompleteListener, EventStore.Step, OnFailureListener, SuccessContinuation {
    public final int kind;
    public final Object target;

    public MultiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Treats each cursor row as an event id in column 0 and a source string in column 1. It
     * records one dropped event with reason MAX_RETRIES_REACHED per row. The continuation's result
     * is null.
     */
    @Override
    public final Object apply(Object result) {
        ClientHealthMetricsStore store = (ClientHealthMetricsStore) this.target;
        Cursor cursor = (Cursor) result;
        while (cursor.moveToNext()) {
            int id = cursor.getInt(0);
            String source = cursor.getString(1);
            store.recordLogEventDropped(id, LogEventDropped.Reason.MAX_RETRIES_REACHED, source);
        }
        return null;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The session lock makes the null check and the assignment one step, so only one completer
        // can ever be installed. A second call fails checkState with IllegalStateException, and
        // the returned string labels the future.
        synchronized (((CameraSession) this.target).lock) {
            Preconditions.checkState(((CameraSession) this.target).releaseCompleter == null, "Release completer expected to be null");
            ((CameraSession) this.target).releaseCompleter = completer;
            return "Release[session=" + this.target + "]";
        }
    }

    /**
     * Runs on any task outcome, success or failure. Passing false lets an already-running
     * scheduled task finish instead of interrupting it.
     */
    @Override
    public final void onComplete(Task task) {
        ((ScheduledFuture) this.target).cancel(false);
    }

    /**
     * Adds the installation token as an auth header. This must run before the connection connects,
     * because setRequestProperty throws IllegalStateException after that. The returned completed
     * task carries null.
     */
    @Override
    public final Task then(Object result) {
        URLConnection connection = (HttpURLConnection) this.target;
        InstallationTokenResult token = (InstallationTokenResult) result;
        connection.setRequestProperty("X-Goog-Firebase-Installations-Auth", token.getToken());
        return Tasks.forResult(null);
    }

    @Override
    public final void onFailure(Exception e2) {
        // Kind 1 expects a HomeViewModel target; every other kind expects an ImageFrag.
        switch (kind) {
            case 1:
                HomeViewModel homeViewModel = (HomeViewModel) this.target;
                // Fall back to the language matching the device locale
                LanguageInfo info = null;
                Iterator iterator = LanguageData.LanguageUtils.getLanguages().iterator();
                while (iterator.hasNext()) {
                    LanguageInfo candidate = (LanguageInfo) iterator.next();
                    // Compares the trimmed code with the locale's three-letter ISO 639 code. For
                    // example, a code of " eng " matches an English locale's "eng", and the first
                    // match wins.
                    if (StringsKt.trim(candidate.getCode()).toString().equals(Locale.getDefault().getISO3Language())) {
                        info = candidate;
                        break;
                    }
                }
                // With no match, null is written as the preference value and posted as the source
                // language.
                String name = info != null ? info.getName() : null;
                SharedPreferences prefs = AppPreferences.preferences;
                // The editor replaces whatever AppPreferences.editor held before. When preferences
                // are null, the editor is null and every write below is skipped.
                SharedPreferences.Editor editor = prefs != null ? prefs.edit() : null;
                AppPreferences.editor = editor;
                if (editor != null) {
                    editor.putString("from_lang_key", name);
                }
                if (AppPreferences.editor != null) {
                    AppPreferences.editor.apply();
                }
                if (AppPreferences.editor != null) {
                    AppPreferences.editor.commit();
                }
                // The request takes the language code, while the preference above stores the name.
                homeViewModel.request.sourceLang = info != null ? info.getCode() : null;
                homeViewModel.sourceLanguage.setValue(info);
                return;
            default:
                // The failed image is reported as invalid, and the action button is turned back
                // on.
                ImageFrag imageFrag = (ImageFrag) this.target;
                imageFrag.showInvalidImage();
                imageFrag.binding.actionButton.setEnabled(true);
                return;
        }
    }
}
