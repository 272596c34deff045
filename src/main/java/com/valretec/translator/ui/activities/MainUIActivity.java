package com.valretec.translator.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import ads.AdController;

import adstate.AdFlags;

import app.proto.if_;

import bd.h_2;

import ca.m_2;

import callbacks.FetchFailureListener;

import com.valretec.translator.remoteconfig.RemoteAdSettings;
import com.valretec.translator.ui.LanguageSelectorActivity;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import hb.f_2;
import hb.k_2;
import hb.n_2;

import ib.g_2;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import k8.l_2;

import kb.i_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import p1.q0_2;

import app.prefs.AppPreferences;

import remote.FetchCompleteListener;
import remote.RemoteConfigManager;

import app.dispatch.u0_2;
import app.dispatch.x0_2;

import topics.TopicCompleteListener;

import u5.u_2;

/**
 * Splash screen. It inflates the layout, registers with messaging, sets up remote config, and
 * hands itself to the fetch success and failure listeners.
 */
public final class MainUIActivity extends BaseActivity {
    public static final int STABLE;

    public RemoteConfigManager viewModel;
    public boolean hasLaunched;

    static {
        STABLE = 0;
    }

    /**
     * Picks the next screen from "is_first_time". True or missing goes to language selection and
     * false goes to the dashboard. If preferences cannot be obtained, the flag counts as false.
     */
    public final void openNextScreen() {
        Class destActivity;
        // The shared store is created once under "<package>_preferences" in private mode, so every
        // later reader gets the same instance.
        if (AppPreferences.sharedPreferences == null) {
            AppPreferences.sharedPreferences = this.getSharedPreferences(
                    this.getPackageName() + "_preferences",
                    MODE_PRIVATE
            );
        }
        this.getRemoteAdSettings().getSplash_inter().getValue();
        SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
        boolean isFirstTime = sharedPreferences != null ? sharedPreferences.getBoolean("is_first_time", true) : false;
        if (isFirstTime) {
            destActivity = LanguageSelectorActivity.class;
        } else {
            destActivity = RemoteDashUIActivity.class;
        }
        // The "from" extra tells the destination it was opened from the splash.
        this.startActivity((new Intent((Context) this, destActivity)).putExtra("from", "splash"));
        // Finishing here keeps the splash off the back stack once the transition ends.
        this.finishAfterTransition();
    }

    /**
     * Back does nothing, so the user cannot leave the splash with it.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the window is set up before the base class initializes the
        // activity.
        q0_2.a(this.getWindow(), false);
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(com.valretec.translator.R.layout.activity_main, null, false);
        // missingId always holds the view currently being checked, so the exception below names
        // the first required view absent from the layout.
        int missingId = com.valretec.translator.R.id_2.imageView11;
        if ((ImageView) if_.k(view, com.valretec.translator.R.id_2.imageView11) != null) {
            missingId = com.valretec.translator.R.id_2.imageView13;
            if ((ImageView) if_.k(view, com.valretec.translator.R.id_2.imageView13) != null) {
                missingId = com.valretec.translator.R.id_2.roundedProgressBar;
                if ((ProgressBar) if_.k(view, com.valretec.translator.R.id_2.roundedProgressBar) != null) {
                    // Reached only when all three required views exist.
                    setContentView((FrameLayout) view);
                    u9.e_2.e(this);
                    this.viewModel = new RemoteConfigManager();
                    com.google.firebase.messaging.a_2 store = FirebaseMessaging.n;
                    FirebaseMessaging messaging;
                    // The instance lookup is serialized on the FirebaseMessaging class lock.
                    synchronized (FirebaseMessaging.class) {
                        messaging = FirebaseMessaging.getInstance(u9.e_2.b());
                    }
                    messaging.j.r(new u0_2("com.valretec.translator")).b(new TopicCompleteListener());
                    RemoteConfigManager has = this.viewModel;
                    h_2.c(has);
                    AdController adListeners = new AdController(this);
                    f_2 remoteConfig = has.remoteConfig;
                    m_2 executor = m_2.INSTANCE;
                    // Remote config is built only once per manager. A manager that already has one
                    // goes straight to fetching.
                    if (remoteConfig == null) {
                        u9.e_2 app = u9.e_2.b();
                        app.a();
                        has.remoteConfig = app.d.a(n_2.class).c();
                        k_2.a_2 settingsBuilder = new k_2.a_2();
                        settingsBuilder.a = 300L;
                        k_2 settings = new k_2(settingsBuilder);
                        f_2 config = has.remoteConfig;
                        if (config != null) {
                            l_2.c(new hb.d_2(config, settings), config.b);
                        }

                        f_2 defaultsTarget = has.remoteConfig;
                        setDefaults: {
                            if (defaultsTarget != null) {
                                // Defaults are the ad settings with every object field null,
                                // serialized to one JSON string under the single key
                                // "lang_remote".
                                String defaultsJson = new i_2()
                                        .g(new RemoteAdSettings(null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, -1, 33554431, null));
                                Map firebaseRemoteConfigDefaultValues = u9.b_2.u(new rc.d_2<>("lang_remote", defaultsJson));
                                HashMap remoteConfigDefaultsString = new HashMap<>();
                                // Remote Config defaults must be strings; byte arrays are decoded
                                for (Map.Entry entry : (Set<Map.Entry>) firebaseRemoteConfigDefaultValues.entrySet()) {
                                    Object v = entry.getValue();
                                    boolean isBytes = v instanceof byte[];
                                    String k = (String) entry.getKey();
                                    if (isBytes) {
                                        remoteConfigDefaultsString.put(k, new String((byte[]) v));
                                        continue;
                                    }
                                    // Every value that is not a byte array is stored as its
                                    // toString text.
                                    remoteConfigDefaultsString.put(k, v.toString());
                                }

                                ib.f_2 defaultsContainer;
                                try {
                                    Date unusedFetchTime = ib.f_2.g;
                                    new JSONObject();
                                    Date fetchTime = ib.f_2.g;
                                    JSONArray abtExperiments = new JSONArray();
                                    JSONObject personalization = new JSONObject();
                                    JSONObject configs = new JSONObject(remoteConfigDefaultsString);
                                    defaultsContainer = new ib.f_2(configs, fetchTime, abtExperiments, personalization, 0L);
                                } catch (JSONException e) {
                                    Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                                    l_2.e(null);
                                    break setDefaults;
                                }
                                defaultsTarget.e.b(defaultsContainer).p(executor, new u_2());
                            }
                        }
                        remoteConfig = has.remoteConfig;
                    }

                    // Fetch the remote config, then activate it
                    if (remoteConfig != null) {
                        ConfigFetchHandler fetchHandler = remoteConfig.f;
                        ConfigMetadataClient metadata = fetchHandler.g;
                        long defaultInterval = ConfigFetchHandler.i;
                        // A saved minimum fetch interval wins. The class default applies only when
                        // none has been stored.
                        long minimumFetchInterval = metadata.a.getLong("minimum_fetch_interval_in_seconds", defaultInterval);
                        // The headers are copied, so adding the fetch-type header leaves the
                        // handler's own map unchanged.
                        HashMap headers = new HashMap<>(fetchHandler.h);
                        headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
                        k8.i_2 cachedTask = fetchHandler.e.a();
                        g_2 fetchContinuation = new g_2(fetchHandler, minimumFetchInterval, headers);
                        // The fetch is chained after the cached task and runs on the handler's
                        // executor.
                        k8.i_2 fetchTask = cachedTask.i(fetchHandler.c, fetchContinuation).p(executor, new x0_2(5));
                        ba.b_2 activateContinuation = new ba.b_2(remoteConfig);
                        // Activation is chained after the fetch, so it only sees completed fetch
                        // results.
                        k8.i_2 activateTask = fetchTask.p(remoteConfig.b, activateContinuation);
                        if (activateTask != null) {
                            // Both listeners get the manager, this activity and the ad controller.
                            // The failure listener is attached to the task returned by the success
                            // registration.
                            k8.i_2 listenedTask = activateTask.b(new FetchCompleteListener(has, this, adListeners));
                            if (listenedTask != null) {
                                listenedTask.e(new FetchFailureListener(has, this, adListeners));
                            }
                        }
                    }

                    Context applicationContext = getApplicationContext();
                    ConnectivityManager connectivityManager = (ConnectivityManager) applicationContext.getSystemService("connectivity");
                    boolean isConnected;
                    NetworkCapabilities networkCapabilities;
                    // Capability 12 is NET_CAPABILITY_INTERNET. A missing connectivity manager, no
                    // active network, or null capabilities all count as offline.
                    if (connectivityManager != null
                            && (networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork()))
                            != null && networkCapabilities.hasCapability(12)) {
                        isConnected = true;
                    } else {
                        isConnected = false;
                    }
                    if (!isConnected) {
                        // This is only a warning. Startup continues offline.
                        Toast.makeText(this, "No Internet!", 0).show();
                    }

                    // The ad flag is cleared on every creation of this screen.
                    AdFlags.adShowAllowed = false;
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Thrown only when a required view is missing from activity_main.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Repeats the connectivity check whenever the screen returns to the foreground, so a user who
     * comes back offline sees the toast again.
     */
    @Override
    public final void onResume() {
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
