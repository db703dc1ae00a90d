/*
 * Copies a collection into an array while tolerating an iterator that yields more or fewer
 * elements than size reported. toArray returns a new array or the shared EMPTY. toArrayInto reuses
 * target when it is large enough, marking the end with a null, and otherwise allocates an array of
 * target's component type.
 */
package app.util

object CollectionToArray {
    val EMPTY: Array<Any?> = arrayOfNulls<Any>(0)

    fun toArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        // Every empty input returns the same shared EMPTY instance.
        if (size == 0) return EMPTY
        val iterator = collection.iterator()
        if (!iterator.hasNext()) return EMPTY
        var buffer = arrayOfNulls<Any?>(size)
        var index = 0
        while (true) {
            buffer[index] = iterator.next()
            index++
            if (index >= buffer.size) {
                if (!iterator.hasNext()) return buffer
                // The collection yielded more elements than its size reported: grow by half
                val grown = (index * 3 + 1) ushr 1
                val newCapacity = if (grown > index) grown else {
                    if (index >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                    Int.MAX_VALUE - 2
                }
                buffer = java.util.Arrays.copyOf(buffer, newCapacity)
            } else if (!iterator.hasNext()) {
                // Fewer elements than reported are trimmed: size 5 with 3 yielded gives a length-3
                // array.
                return java.util.Arrays.copyOf(buffer, index)
            }
        }
    }

    fun toArrayInto(collection: Collection<*>, target: Array<Any?>): Array<Any?> {
        val size = collection.size
        if (size == 0) {
            if (target.size > 0) target[0] = null
            return target
        }
        val iterator = collection.iterator()
        if (!iterator.hasNext()) {
            if (target.size > 0) target[0] = null
            return target
        }
        var buffer = if (size <= target.size) {
            target
        } else {
            // A new array of target's component type keeps the runtime type, so a String array
            // stays a String array.
            java.lang.reflect.Array.newInstance(target.javaClass.componentType, size) as Array<Any?>
        }
        var index = 0
        while (true) {
            buffer[index] = iterator.next()
            index++
            if (index >= buffer.size) {
                if (!iterator.hasNext()) return buffer
                // The collection yielded more elements than its size reported: grow by half
                val grown = (index * 3 + 1) ushr 1
                val newCapacity = if (grown > index) grown else {
                    if (index >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                    Int.MAX_VALUE - 2
                }
                buffer = java.util.Arrays.copyOf(buffer, newCapacity)
            } else if (!iterator.hasNext()) {
                if (buffer === target) {
                    // Example: a target of length 8 holding 3 elements gets target[3] = null after
                    // them.
                    target[index] = null
                    return target
                }
                return java.util.Arrays.copyOf(buffer, index)
            }
        }
    }
}
