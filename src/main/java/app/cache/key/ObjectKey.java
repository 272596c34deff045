package app.cache.key;

import java.security.MessageDigest;

import r3.f_2;

public final class ObjectKey implements f_2 {
    public final Object object;

    public ObjectKey(Object obj) {
        p7.a_2.p(obj);
        this.object = obj;
    }

    @Override // r3.f_2
    public void a(MessageDigest messageDigest) {
        // Only the object's toString text goes into the digest, while equals and hashCode use the
        // object itself.
        messageDigest.update(this.object.toString().getBytes(f_2.a));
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
