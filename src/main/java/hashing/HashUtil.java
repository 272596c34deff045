package hashing;

/**
 * Guava's Hashing.smearedHash (package-private there): spreads a hash code's bits so that a
 * power-of-two table uses them all.
 */
public final class HashUtil {
    private HashUtil() {
    }

    public static int smearedHash(Object key) {
        int hash = key == null ? 0 : key.hashCode();
        return (int) (0x1b873593L * Integer.rotateLeft((int) (hash * 0xcc9e2d51L), 15));
    }
}
