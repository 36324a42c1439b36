/*
 * These functions check whether all elements, or their selector results, equal the first one;
 * empty input returns emptyResult and a single element returns true.
 */
package ru.gardetra.sbis.common.util

fun <T> Iterable<T>.allItemsAreEquals(emptyResult: Boolean = false): Boolean {
    with(iterator()) {
        if (!hasNext()) return emptyResult
        val firstItem = next()

        if (!hasNext()) return true

        // The sequence resumes the same iterator, so the first item is not compared again.
        return asSequence().all { it == firstItem }
    }
}

inline fun <T, R> Iterable<T>.allItemsAreEqualsBy(emptyResult: Boolean = false, crossinline selector: (T) -> R): Boolean {
    with(iterator()) {
        if (!hasNext()) return emptyResult
        val firstItem = selector(next())

        if (!hasNext()) return true

        return asSequence().all { selector(it) == firstItem }
    }
}
