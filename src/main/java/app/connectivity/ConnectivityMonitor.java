/*
 * Tracks whether the device has a default network and passes connectivity changes on to registered
 * listeners. One shared monitor is built from the application context. Its NetworkReceiver holds a
 * lazily fetched ConnectivityManager, the last known connected state and the system callback.
 * registerIfNeeded must be called after a listener is added: it seeds the state from the active
 * network and registers the callback once. The callback posts a NetworkChangeTask to the UI
 * thread, which updates the state and calls the fan-out listener only on a real change.
 */
package app.connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;

import com.bumptech.glide.util.Util;
import com.bumptech.glide.util.GlideSuppliers;

public final class ConnectivityMonitor
{
    /**
     * Volatile so that the double-checked creation in getInstance hands other threads a fully
     * built monitor.
     */
    public static volatile ConnectivityMonitor instance;
    /**
     * A set, so adding the same listener twice keeps one entry; the fan-out listener copies it
     * while holding the monitor's lock.
     */
    public final HashSet<NetworkMonitor.Listener> listeners = new HashSet<>();
    public final NetworkReceiver receiver;
    /**
     * Stays false after a failed registration, so a later registerIfNeeded call tries again.
     */
    public boolean registered;

    public ConnectivityMonitor(final Context context)
    {
        // Memoized, so the system service is looked up on the first get and that instance is
        // reused afterward.
        GlideSuppliers.GlideSupplier<ConnectivityManager> supplier = GlideSuppliers.memorize(new GlideSuppliers.GlideSupplier<ConnectivityManager>() {
            @Override
            public ConnectivityManager get()
            {
                return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            }
        });
        NetworkMonitor.Listener listener = new NetworkMonitor.Listener() {
            @Override
            public final void onConnectivityChanged(boolean flag)
            {
                ArrayList<NetworkMonitor.Listener> arraylist;
                // Copy under the lock, notify outside of it.
                synchronized (ConnectivityMonitor.this)
                {
                    // The copy lets a listener add or remove listeners from inside its own
                    // callback without disturbing the loop.
                    arraylist = new ArrayList<>(listeners);
                }
                for (NetworkMonitor.Listener each : arraylist)
                {
                    each.onConnectivityChanged(flag);
                }
            }
        };
        receiver = new NetworkReceiver(supplier, listener);
    }

    public final void registerIfNeeded()
    {
        // Nothing happens with no listeners, since no one would hear the changes, or when the
        // callback is already registered.
        if (!registered && !listeners.isEmpty())
        {
            NetworkReceiver networkreceiver = receiver;
            GlideSuppliers.GlideSupplier<ConnectivityManager> manager = networkreceiver.connectivityManager;
            Network activeNetwork = manager.get().getActiveNetwork();
            boolean flag = true;
            // The state is seeded before registering. On an already connected device, the first
            // onAvailable then finds no change and notifies nobody. With no active network, the
            // state starts false.
            networkreceiver.connected = activeNetwork != null;
            try
            {
                // Registration can throw a RuntimeException. It is logged if the tag's log level
                // allows it, and registered stays false.
                manager.get().registerDefaultNetworkCallback(networkreceiver.callback);
            }
            catch (RuntimeException runtimeexception)
            {
                if (Log.isLoggable("ConnectivityMonitor", 5))
                {
                    Log.w("ConnectivityMonitor", "Failed to register callback", runtimeexception);
                }
                flag = false;
            }
            registered = flag;
        }
    }

    public static ConnectivityMonitor getInstance(Context context)
    {
        if (instance == null)
        {
            synchronized (ConnectivityMonitor.class)
            {
                if (instance == null)
                {
                    // The application context is stored rather than the caller's, so this
                    // long-lived singleton holds no activity.
                    instance = new ConnectivityMonitor(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public static final class NetworkReceiver
    {
        public boolean connected;
        public final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public final void onAvailable(Network network)
            {
                // Both callbacks only post a task to the UI thread. The comparison and the update
                // of connected happen there, in NetworkChangeTask.
                NetworkChangeTask task = new NetworkChangeTask(NetworkReceiver.this, true);
                Util.postOnUiThread(task);
            }

            @Override
            public final void onLost(Network network)
            {
                NetworkChangeTask task = new NetworkChangeTask(NetworkReceiver.this, false);
                Util.postOnUiThread(task);
            }
        };
        public final GlideSuppliers.GlideSupplier<ConnectivityManager> connectivityManager;
        public final NetworkMonitor.Listener listener;

        public NetworkReceiver(GlideSuppliers.GlideSupplier<ConnectivityManager> supplier, NetworkMonitor.Listener listener)
        {
            connectivityManager = supplier;
            this.listener = listener;
        }
    }
}
