package collections;

import kotlin.jvm.internal.Intrinsics;

public abstract class ArrayUtils {
    public static final Object[] EMPTY_OBJECTS;
    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];

    static {
        EMPTY_OBJECTS = new Object[0];
    }

    // Returns the index of needle among the first size elements, or the bitwise complement of its insertion point.
    public static final int binarySearchInts(int size, int needle, int[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        int low = 0;
        // Only array[0..size-1] is searched, and that range must be sorted ascending. A size of 0
        // returns ~0, which is -1.
        int high = size - 1;
        while (low <= high) {
            // The unsigned shift keeps mid non-negative even if low + high overflows.
            int mid = (low + high) >>> 1;
            int value = array[mid];
            if (value >= needle) {
                if (value <= needle) {
                    return mid;
                }
                high = mid - 1;
            } else {
                low = mid + 1;
            }
        }
        // Example: searching for 5 in {1, 3, 7} ends with low 2 and returns -3. ~result gives the
        // insertion point back.
        return ~low;
    }

    // Returns the index of needle among the first size elements, or the bitwise complement of its insertion point.
    public static final int binarySearchLongs(long[] array, int size, long needle) {
        Intrinsics.checkNotNullParameter(array, "array");
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long value = array[mid];
            if (value >= needle) {
                if (value <= needle) {
                    return mid;
                }
                high = mid - 1;
            } else {
                low = mid + 1;
            }
        }
        return ~low;
    }

    public static final void fail(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        throw new IllegalArgumentException(message);
    }
}
