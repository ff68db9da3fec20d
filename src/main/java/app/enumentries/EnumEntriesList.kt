/*
 * Exposes an enum's constants as a read-only list whose backing array comes from a provider
 * function called lazily. Every list operation goes through getEntryArray(), which calls the
 * provider on first use and caches the array in a volatile field. Membership and index lookups use
 * each constant's ordinal instead of scanning, so they take constant time.
 */
package app.enumentries

import java.io.Serializable
import kotlin.ExperimentalStdlibApi
import kotlin.SinceKotlin
import kotlin.collections.AbstractList
import kotlin.enums.EnumEntries

@ExperimentalStdlibApi
@SinceKotlin("1.8")
class EnumEntriesList<T : Enum<T>>(@JvmField val entriesProvider: () -> Array<T>) :
    AbstractList<T>(),
    EnumEntries<T>,
    Serializable {
    @Volatile
    @JvmField
    var cachedEntries: Array<T>? = null

    // Entries are fetched from the provider on first use and cached afterwards
    fun getEntryArray(): Array<T> {
        // Two threads racing here may each call the provider once; the volatile write lets readers
        // see a fully built array, and the last write wins.
        return cachedEntries ?: entriesProvider().also { cachedEntries = it }
    }

    override val size: Int
        get() = getEntryArray().size

    override fun get(index: Int): T {
        val entryArray = getEntryArray()
        if (index < 0 || index >= entryArray.size) {
            throw IndexOutOfBoundsException("index: $index, size: ${entryArray.size}")
        }
        return entryArray[index]
    }

    override fun contains(element: @UnsafeVariance T): Boolean {
        return element is Enum<*> && this.indexOf(element) >= 0
    }

    override fun indexOf(element: @UnsafeVariance T): Int {
        if (element !is Enum<*>) {
            return -1
        }
        val ordinal = element.ordinal
        // An element belongs to this list only if it sits at its own ordinal
        return if (getEntryArray().getOrNull(ordinal) === element) ordinal else -1
    }

    /**
     * Enum constants are distinct, so an element's first and last index are always the same.
     */
    override fun lastIndexOf(element: @UnsafeVariance T): Int {
        return this.indexOf(element)
    }
}
