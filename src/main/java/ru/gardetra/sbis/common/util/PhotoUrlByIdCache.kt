/*
 * Keeps up to 100 photo URLs with pixel sizes by id; insertion order makes the first key the
 * oldest entry, which is evicted only when a new id arrives.
 */
package ru.gardetra.sbis.common.util

import androidx.annotation.Px
import kotlin.jvm.JvmStatic

object PhotoUrlByIdCache {
    private const val MAX_COUNT = 100
    private val cache = LinkedHashMap<String, UrlWithSize>()

    @JvmStatic
    operator fun get(uuid: String): UrlWithSize? {
        return cache[uuid]
    }

    @JvmStatic
    fun put(uuid: String, photoUrl: String, @Px size: Int) {
        // При переполнении вытесняется самая старая запись
        if (!cache.containsKey(uuid) && cache.size >= MAX_COUNT) {
            cache.remove(cache.keys.first())
        }
        // Replacing an existing id keeps its original place in the insertion order.
        cache[uuid] = UrlWithSize(photoUrl, size)
    }
}
