/*
 * Creates the shared LazySingleton on the first ensureInstance call; later calls keep the existing
 * instance.
 */
package app.proto;

public final class LazySingleton {
    public static LazySingleton instance;

    public static synchronized void ensureInstance() {
        synchronized (LazySingleton.class) {
            if (instance == null) {
                instance = new LazySingleton();
            }
        }
    }
}
