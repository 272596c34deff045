package app.cache.key;

import java.security.MessageDigest;

import r3.f_2;

/**
 * Adds no bytes to the digest, so it contributes nothing to a key.
 */
public final class EmptySignature implements f_2 {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override // r3.f_2
    public void a(MessageDigest messageDigest) {
    }

    public String toString() {
        return "EmptySignature";
    }
}
