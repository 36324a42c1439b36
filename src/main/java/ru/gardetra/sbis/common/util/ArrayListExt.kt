/*
 * Gives asArrayList and ArrayList versions of map that return ArrayList; each mapper presizes the
 * result to the source size and keeps source order.
 */
@file:JvmName("ArrayListExt")

package ru.gardetra.sbis.common.util

import java.util.ArrayList

fun <T> Collection<T>.asArrayList(): ArrayList<T> {
    // An ArrayList is returned as the same instance, so changes through either reference affect
    // both; other collections are copied.
    return (this as? ArrayList<T>) ?: ArrayList(this)
}

inline fun <T, R> ArrayList<T>.map(transform: (T) -> R): ArrayList<R> {
    val destination = ArrayList<R>(size)
    forEach {
        destination.add(transform(it))
    }
    return destination
}

inline fun <T, R> ArrayList<T>.mapIndexed(transform: (index: Int, T) -> R): ArrayList<R> {
    val destination = ArrayList<R>(size)
    forEachIndexed { index, t ->
        destination.add(transform(index, t))
    }
    return destination
}

inline fun <T, R> ArrayList<T>.mapNotNull(transform: (T) -> R?): ArrayList<R> {
    val destination = ArrayList<R>(size)
    forEach {
        transform(it)?.let { item -> destination.add(item) }
    }
    return destination
}
