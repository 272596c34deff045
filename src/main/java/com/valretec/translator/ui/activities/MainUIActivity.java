/*
 * Runs the splash screen. onCreate inflates the layout and checks that its three views exist. It
 * then initialises Firebase, subscribes to a messaging topic and sets up Remote Config with a
 * fetch interval and JSON defaults. It calls fetchAndActivate, whose success and failure listeners
 * both receive the config manager, this activity and an AdController. onCreate also warns when
 * offline and turns off ad showing. openNextScreen ends the splash: it sends a first-time user to
 * language selection and everyone else to the dashboard. onResume repeats the offline warning.
 */
package com.valretec.translator.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import ads.AdController;

import androidx.core.view.WindowCompat;

import androidx.viewbinding.ViewBindings;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import callbacks.FetchFailureListener;

import com.valretec.translator.remoteconfig.RemoteAdSettings;
import com.valretec.translator.ui.LanguageSelectorActivity;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.ads2.AdManager;

import app.prefs.AppPreferences;

import remote.FetchCompleteListener;
import remote.RemoteConfigManager;

import topics.TopicCompleteListener;

public final class MainUIActivity extends BaseActivity {
    public static final int STABLE;

    /**
     * Created in onCreate and handed to both fetch listeners, which share it with this activity.
     */
    public RemoteConfigManager viewModel;
    public boolean hasLaunched;

    static {
        STABLE = 0;
    }

    /**
     * Opens the shared preferences file "<package>_preferences" in private mode if AppPreferences
     * holds none yet, so later reads by other screens find the same file.
     */
    public final void openNextScreen() {
        Class destActivity;
        if (AppPreferences.preferences == null) {
            AppPreferences.preferences = this.getSharedPreferences(
                    this.getPackageName() + "_preferences",
                    MODE_PRIVATE
            );
        }
        this.getRemoteAdSettings().getSplash_inter().getValue();
        SharedPreferences sharedPreferences = AppPreferences.preferences;
        // The key defaults to true, so an install that never wrote "is_first_time" goes to
        // language selection; a null preferences object counts as not first time.
        boolean isFirstTime = sharedPreferences != null ? sharedPreferences.getBoolean("is_first_time", true) : false;
        if (isFirstTime) {
            destActivity = LanguageSelectorActivity.class;
        } else {
            destActivity = RemoteDashUIActivity.class;
        }
        // The destination receives the extra "from" set to "splash".
        this.startActivity((new Intent((Context) this, destActivity)).putExtra("from", "splash"));
        // Finishing the splash keeps the back button from returning to it.
        this.finishAfterTransition();
    }

    /**
     * Left empty, so back presses are ignored while the splash is showing.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the window lays its content out edge to edge behind the
        // system bars from the start.
        WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(com.valretec.translator.R.layout.activity_main, null, false);
        // missingId always holds the ID being checked, so the exception at the end names the first
        // absent view; if imageView11 exists but imageView13 does not, the message names
        // imageView13.
        int missingId = com.valretec.translator.R.id.imageView11;
        if ((ImageView) ViewBindings.findChildViewById(view, com.valretec.translator.R.id.imageView11) != null) {
            missingId = com.valretec.translator.R.id.imageView13;
            if ((ImageView) ViewBindings.findChildViewById(view, com.valretec.translator.R.id.imageView13) != null) {
                missingId = com.valretec.translator.R.id.roundedProgressBar;
                if ((ProgressBar) ViewBindings.findChildViewById(view, com.valretec.translator.R.id.roundedProgressBar) != null) {
                    setContentView((FrameLayout) view);
                    // Firebase is initialised before the messaging and Remote Config calls below
                    // use it.
                    FirebaseApp.initializeApp(this);
                    this.viewModel = new RemoteConfigManager();
                    FirebaseMessaging.getInstance().subscribeToTopic("com.valretec.translator").addOnCompleteListener(new TopicCompleteListener());
                    RemoteConfigManager has = this.viewModel;
                    // Throws a NullPointerException if the manager were null; every later step
                    // dereferences it.
                    Intrinsics.checkNotNull(has);
                    AdController adListeners = new AdController(this);
                    FirebaseRemoteConfig remoteConfig = has.remoteConfig;
                    // Remote Config is configured only when the manager holds no instance yet;
                    // otherwise the existing instance is fetched as is.
                    if (remoteConfig == null) {
                        has.remoteConfig = FirebaseRemoteConfig.getInstance();
                        // With a 300-second minimum interval, a fetch within five minutes of the
                        // last successful one is served from the cached values.
                        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(300L).build();
                        FirebaseRemoteConfig config = has.remoteConfig;
                        if (config != null) {
                            config.setConfigSettingsAsync(settings);
                        }

                        FirebaseRemoteConfig defaultsTarget = has.remoteConfig;
                        setDefaults: {
                            if (defaultsTarget != null) {
                                // Defaults are the ad settings with every field at its default,
                                // serialized to one JSON string under the single key
                                // "lang_remote".
                                String defaultsJson = new Gson()
                                        .toJson(new RemoteAdSettings());
                                Map firebaseRemoteConfigDefaultValues = MapsKt.mapOf(new Pair<>("lang_remote", defaultsJson));
                                HashMap remoteConfigDefaultsString = new HashMap<>();
                                // Remote Config defaults must be strings; byte arrays are decoded
                                for (Map.Entry entry : (Set<Map.Entry>) firebaseRemoteConfigDefaultValues.entrySet()) {
                                    Object v = entry.getValue();
                                    boolean isBytes = v instanceof byte[];
                                    String k = (String) entry.getKey();
                                    if (isBytes) {
                                        // Byte array values are decoded with the platform default
                                        // charset.
                                        remoteConfigDefaultsString.put(k, new String((byte[]) v));
                                        continue;
                                    }
                                    // Any other value is stored as its toString(); a null value
                                    // would throw here.
                                    remoteConfigDefaultsString.put(k, v.toString());
                                }

                                defaultsTarget.setDefaultsAsync(remoteConfigDefaultsString);
                            }
                        }
                        // Re-reads the field so the fetch below uses the instance just created
                        // instead of the null read earlier.
                        remoteConfig = has.remoteConfig;
                    }

                    // Fetch the remote config, then activate it
                    if (remoteConfig != null) {
                        // Both listeners get the manager, this activity and the ad controller.
                        remoteConfig.fetchAndActivate()
                                .addOnSuccessListener(new FetchCompleteListener(has, this, adListeners))
                                .addOnFailureListener(new FetchFailureListener(has, this, adListeners));
                    }

                    // Counts as offline when there is no connectivity service, no capabilities for
                    // the active network, or no capability 12 (NET_CAPABILITY_INTERNET).
                    Context applicationContext = getApplicationContext();
                    ConnectivityManager connectivityManager = (ConnectivityManager) applicationContext.getSystemService("connectivity");
                    boolean isConnected;
                    NetworkCapabilities networkCapabilities;
                    if (connectivityManager != null
                            && (networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork()))
                            != null && networkCapabilities.hasCapability(12)) {
                        isConnected = true;
                    } else {
                        isConnected = false;
                    }
                    if (!isConnected) {
                        // Only a warning: startup continues and the remote config fetch is still
                        // started.
                        Toast.makeText(this, "No Internet!", Toast.LENGTH_SHORT).show();
                    }

                    // Set on every successful onCreate, after the fetch has been started.
                    AdManager.adShowAllowed = false;
                    return;
                }
            }
        }
        // Reached only when one of the three required views is missing from the inflated layout.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        // Repeats the connectivity check from onCreate so the warning also shows when the user
        // returns to this screen.
        super.onResume();
        Context applicationContext = getApplicationContext();
        ConnectivityManager connectivityManager = (ConnectivityManager) applicationContext.getSystemService("connectivity");
        NetworkCapabilities networkCapabilities;
        boolean isConnected;
        if (connectivityManager != null
                && (networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork()))
                != null && networkCapabilities.hasCapability(12)) {
            isConnected = true;
        } else {
            isConnected = false;
        }
        if (!isConnected) {
            Toast.makeText(this, "No Internet!", Toast.LENGTH_SHORT).show();
        }
    }
}
