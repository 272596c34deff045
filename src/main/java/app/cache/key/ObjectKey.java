/*
 * Wraps any non-null object as a Glide cache key. equals and hashCode defer to the wrapped object,
 * and the disk key digest gets its toString bytes in Key.CHARSET.
 */
package app.cache.key;

import com.bumptech.glide.util.Preconditions;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(Object obj) {
        // A null object fails here, at construction, rather than later during hashing.
        Preconditions.checkNotNull(obj);
        this.object = obj;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(this.object.toString().getBytes(Key.CHARSET));
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof ObjectKey)) {
            return false;
        }
        return this.object.equals(((ObjectKey) obj).object);
    }

    public int hashCode() {
        return this.object.hashCode();
    }

    public String toString() {
        return "ObjectKey{object=" + this.object + '}';
    }
}
