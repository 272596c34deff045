/*
 * Keeps a compact hash table in which each slot of the table array holds a 1-based entry index,
 * with 0 meaning the slot is empty. The parallel int array depth stores, for each entry, the high
 * hash bits above mask together with the 1-based index of the next entry in its chain in the low
 * bits. newHashTable sizes the slot array, getEntryAt and setEntryAt read and write slots whatever
 * the element type, and removeFromHashTable walks and relinks a chain.
 */
package app.proto;

public final class ArrayHashUtil {
  public static int getEntryAt(int mask, Object table) {
    if (table instanceof byte[]) {
      // Masks because Java bytes are signed: a stored 200 reads back as -56 without the & 255.
      return ((byte[]) table)[mask] & 255;
    }
    if (table instanceof short[]) {
      return ((short[]) table)[mask] & 65535;
    }
    return ((int[]) table)[mask];
  }

  // Unlinks the entry matching key (and value, if values is given) and returns its index, or -1.
  public static int removeFromHashTable(Object key, Object value, int mask, Object table, int[] depth, Object[] keys, Object[] values) {
    int hash = hashing.HashUtil.smearedHash(key);
    int tableIndex = hash & mask;
    int entryAt = getEntryAt(tableIndex, table);
    if (entryAt == 0) {
      return -1;
    }
    // With mask 7 (8 slots), the prefix is every hash bit above the low three, and those low three
    // bits hold the next link.
    int hashPrefixMask = ~mask;
    int hashPrefix = hash & hashPrefixMask;
    int previous = -1;
    while (true) {
      int entryIndex = entryAt - 1;
      int entry = depth[entryIndex];
      // Comparing the stored hash prefix first avoids calling equals on most entries that do not
      // match.
      if ((entry & hashPrefixMask) == hashPrefix
          && java.util.Objects.equals(key, keys[entryIndex])
          && (values == null || java.util.Objects.equals(value, values[entryIndex]))) {
        int next = entry & mask;
        // If the match heads the chain, the slot itself is pointed at the successor; otherwise
        // only the predecessor's link bits are replaced and its own prefix is kept.
        if (previous == -1) {
          setEntryAt(tableIndex, next, table);
        } else {
          depth[previous] =
              (next & mask) | (depth[previous] & hashPrefixMask);
        }
        return entryIndex;
      }
      entryAt = entry & mask;
      if (entryAt == 0) {
        return -1;
      }
      previous = entryIndex;
    }
  }

  // Picks the smallest element type that can hold indices up to the given size.
  public static Object newHashTable(int size) {
    if (size < 2
        || size > 1073741824
        || Integer.highestOneBit(size) != size) {
      throw new IllegalArgumentException(
          "must be power of 2 between 2^1 and 2^30: " + size);
    }
    // For example, 256 gives byte[], 512 gives short[], 131072 gives int[], and 300 is rejected as
    // not a power of two.
    if (size <= 256) {
      return new byte[size];
    }
    if (size <= 65536) {
      return new short[size];
    }
    return new int[size];
  }

  public static void setEntryAt(int mask, int value, Object table) {
    if (table instanceof byte[]) {
      ((byte[]) table)[mask] = (byte) value;
    } else if (table instanceof short[]) {
      ((short[]) table)[mask] = (short) value;
    } else {
      ((int[]) table)[mask] = value;
    }
  }

  public static int tableSizeFor(int i) {
    // For example, 10 gives 44 and 40 gives 82.
    return (i + 1) * (i < 32 ? 4 : 2);
  }
}
