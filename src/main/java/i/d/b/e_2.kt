@file:JvmName("e_2")

package i.d.b

import java.util.Arrays

/**
 * Copies the elements of [collection] into [array], or into a new array of the same
 * component type when [array] is too small, in the manner of `Collection.toArray(T[])`.
 */
fun a(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
    // A null array throws, as Collection.toArray(T[]) does.
    if (array == null) {
        throw NullPointerException()
    }
    val size: Int = collection.size
    if (0 == size) {
        if (array.isNotEmpty()) {
            array[0] = null
        }

        return array
    }
    val it = collection.iterator()
    // The collection reported elements but yielded none.
    if (!it.hasNext()) {
        // Clear the first element of the array
        if (array.isNotEmpty()) {
            array[0] = null
        }

        return array
    }
    var result: Array<Any?> = if (size <= array.size) {
        array
    } else {
        java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    }
    var index = 0
    while (true) {
        result[index++] = it.next()
        if (index >= result.size) {
            if (!it.hasNext()) {
                return result
            }
            // Grow by half, capped just below Int.MAX_VALUE
            var newSize = (index * 3 + 1) ushr 1
            if (newSize <= index) {
                if (index >= 2147483645) {
                    throw OutOfMemoryError()
                }
                newSize = 2147483645
            }
            result = Arrays.copyOf(result, newSize)
        } else if (!it.hasNext()) {
            // When the elements fit in the caller's array, the slot after the last one is set to
            // null.
            if (result === array) {
                // Mark the end of the elements in the caller's array
                array[index] = null
                return array
            }
            // A grown array is trimmed to the number of elements actually copied.
            return Arrays.copyOf(result, index)
        }
    }
}
