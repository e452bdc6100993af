/*
 * Stores a coroutine context as a chain of nodes, each pairing one element with the context to its
 * left, with a single element at the innermost end. Lookups walk from the outermost element
 * inward. Folding visits elements from the innermost outward. Adding elements rebuilds the chain
 * so any ContinuationInterceptor ends up outermost. For serialization the chain is flattened into
 * an array and rebuilt by adding the elements back.
 */
package i.b

import java.io.Serializable
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * A [CoroutineContext] made of a [left] context and one more [element].
 */
class CombinedContext(
    val left: CoroutineContext,
    val element: CoroutineContext.Element
) : CoroutineContext, Serializable {

    /**
     * Starts at 2 for this node's element plus the one on its left, and adds one per nested node.
     * For example, Combined(Combined(A, B), C) gives 3.
     */
    fun size(): Int {
        var count = 2
        var cur = this
        while (true) {
            cur = (cur.left as? CombinedContext) ?: return count
            count++
        }
    }

    fun contains(context: CoroutineContext.Element): Boolean
        = get(context.key) == context

    fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)){
                return false
            }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return contains(next as CoroutineContext.Element)
            }
        }
    }

    /**
     * Matching sizes plus every element of this being found in other means element order does not
     * affect equality.
     */
    override fun equals(other: Any?): Boolean
        = this === other || other is CombinedContext && other.size() == size() && other.containsAll(this)

    /**
     * Folds the left part first, so elements are visited innermost to outermost.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R
        = operation(left.fold(initial, operation), element)

    override fun <E: CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let {
                return it
            }

            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun hashCode(): Int
        = left.hashCode() + element.hashCode()

    /**
     * If this node holds the key, only its left part is returned. Otherwise the removal recurses
     * left; the node is reused when nothing changed, or reduced to its element when the left
     * became empty.
     */
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        if (element[key] != null)
            return left

        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    /**
     * Each added element first replaces any element with the same key, and any interceptor is then
     * moved outermost so get reaches it first. For example, [A, I] + B gives [A, B, I].
     */
    override fun plus(context: CoroutineContext): CoroutineContext
        = if (context === EmptyCoroutineContext) this else context.fold<CoroutineContext>(this, { acc, element ->
        val removed = acc.minusKey(element.key)
        if (removed === EmptyCoroutineContext) element else {
            val interceptor = removed[ContinuationInterceptor]

            if (interceptor == null){
                CombinedContext(removed, element)
            } else {
                val left = removed.minusKey(ContinuationInterceptor)
                if(left === EmptyCoroutineContext){
                    CombinedContext(element, interceptor)
                } else {
                    CombinedContext(CombinedContext(left, element), interceptor)
                }
            }
        }
    })


    override fun toString(): String
        = "[${fold("", { acc: String, element: CoroutineContext.Element ->
        if (acc.isEmpty()) element.toString() else "$acc, $element"
    })}]"


    /**
     * Serialization writes an array of the elements in fold order instead of this object; the
     * check confirms that size() counted every element.
     */
    fun writeReplace(): Any {
        val n = size()
        val elements = arrayOfNulls<CoroutineContext>(n)
        var index = 0
        fold(Unit, { _, element -> elements[index++] = element })
        check(index == n)
        @Suppress("UNCHECKED_CAST")
        return Serialized(elements as Array<CoroutineContext>)
    }

    private class Serialized(val elements: Array<CoroutineContext>) : Serializable {
        companion object {
            const val serialVersionUID: Long = 0
        }

        /**
         * Rebuilds the context by adding the elements, in their original order, to the empty
         * context.
         */
        fun readResolve(): Any = elements.fold(EmptyCoroutineContext, { acc: CoroutineContext, element -> acc + element })
    }
}
