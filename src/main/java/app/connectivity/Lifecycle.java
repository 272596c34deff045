package app.connectivity;

import com.bumptech.glide.manager.LifecycleListener;

/**
 * Glide's LifecycleListener, as ListenerSet forwards it.
 */
public interface Lifecycle extends LifecycleListener {
}
