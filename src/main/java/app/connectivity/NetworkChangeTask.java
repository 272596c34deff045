/*
 * Applies one connectivity report on the main thread. It compares the reported state with the
 * receiver's stored state and, only if they differ, stores the new state and notifies the
 * receiver's listener.
 */
package app.connectivity;

import com.bumptech.glide.util.Util;

public final class NetworkChangeTask
    implements Runnable
{
    public final ConnectivityMonitor.NetworkReceiver callback;
    public final boolean connected;

    public NetworkChangeTask(ConnectivityMonitor.NetworkReceiver networkreceiver, boolean flag)
    {
        callback = networkreceiver;
        connected = flag;
    }

    @Override
    public final void run()
    {
        ConnectivityMonitor.NetworkReceiver networkreceiver = callback;
        // Fails when run off the main thread, which keeps all reads and writes of connected on one
        // thread.
        Util.assertMainThread();
        // Notify only when the state actually changed.
        if (networkreceiver.connected != connected)
        {
            networkreceiver.connected = connected;
            networkreceiver.listener.onConnectivityChanged(connected);
        }
    }
}
