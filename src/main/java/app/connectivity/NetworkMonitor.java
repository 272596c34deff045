package app.connectivity;

import com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener;

/**
 * Glide's connectivity monitor as ConnectivityMonitor reports to it.
 */
public interface NetworkMonitor {
    /** Glide's ConnectivityListener: told when the connection comes or goes. */
    interface Listener extends ConnectivityListener {
    }
}
