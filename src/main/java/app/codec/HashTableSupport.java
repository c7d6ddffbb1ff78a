/*
 * Helpers for a compact hash table whose bucket array is a byte, short or int array sized to fit.
 * Each bucket stores an entry index plus one, so 0 means empty. A separate links array chains the
 * entries. The bits of a link under mask hold the next entry plus one, and the bits above mask
 * hold that entry's hash prefix, which lets findEntry reject most candidates before calling
 * equals.
 */
package app.codec;

import androidx.appcompat.view.menu.d_2;

import com.google.common.base.Objects;

public abstract class HashTableSupport {
    public static Object createTable(int size) {
        // size must be a power of two from 2 to 2^30. For example, 256 gives byte[], 512 gives
        // short[] and 131072 gives int[], while 3 or 1 throws.
        if (size < 2 || size > 1 << 30 || Integer.highestOneBit(size) != size) {
            throw new IllegalArgumentException(
                    d_2.l(size, "must be power of 2 between 2^1 and 2^30: "));
        } else if (size <= (1 << 8)) {
            return new byte[size];
        } else {
            return (size <= (1 << 16)) ? new short[size] : new int[size];
        }
    }

    public static void writeEntry(int pos, int entry, Object table) {
        if (table instanceof byte[]) {
            ((byte[]) table)[pos] = (byte) entry;
        } else if (table instanceof short[]) {
            ((short[]) table)[pos] = (short) entry;
        } else {
            ((int[]) table)[pos] = entry;
        }
    }

    public static int readEntry(int pos, Object table) {
        if (table instanceof byte[]) {
            // The masks undo sign extension, so a byte holding 200, stored as -56, reads back as
            // 200.
            return ((byte[]) table)[pos] & 0xFF;
        } else {
            return table instanceof short[] ? ((short[]) table)[pos] & 0xFFFF : ((int[]) table)[pos];
        }
    }

    // Finds the entry matching key (and value, when given) and unlinks it from its bucket chain; -1 if absent.
    public static int findEntry(Object key, Object value, int mask,
                                Object table, int[] links, Object[] keys, Object[] val) {
        int index = HashSmearing.smear(key);
        int i = index & mask;
        int nextEntry = readEntry(i, table);
        if (nextEntry == 0) {
            return -1;
        }

        // The high bits of the smeared hash are compared with each link's high bits, so equals
        // runs only on entries whose prefix already matches.
        int hashPrefix = index & ~mask;
        int lastEntry = -1;

        while (true) {
            int entry = nextEntry - 1;
            int link = links[entry];
            if ((link & ~mask) == hashPrefix
                    && Objects.equal(key, keys[entry])
                    && (val == null || Objects.equal(value, val[entry]))) {
                int successor = link & mask;
                // If the match heads the chain, the bucket is pointed at its successor. Otherwise
                // the predecessor's low bits are replaced while its own hash prefix is kept.
                if (lastEntry == -1) {
                    writeEntry(i, successor, table);
                } else {
                    links[lastEntry] = links[lastEntry] & ~mask | successor & mask;
                }
                return entry;
            }

            nextEntry = link & mask;
            if (nextEntry == 0) {
                return -1;
            }

            lastEntry = entry;
        }
    }
}
