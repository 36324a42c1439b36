/*
 * Keeps, per search key, the largest size seen and its URL, in an LRU cache capped at a number of
 * keys. Writes hold one lock so each check-then-change is atomic; reads skip it.
 */
package ru.gardetra.sbis.saby_image.internal.domain.store

import androidx.collection.LruCache

import ru.gardetra.sbis.saby_image.internal.domain.model.LastKnownSize
import ru.gardetra.sbis.saby_image.internal.domain.model.SabyImageSearchKey
import ru.gardetra.sbis.saby_image.internal.domain.port.LastKnownSizeStore

/**
 * In-memory [LastKnownSizeStore] backed by [LruCache].
 *
 * @param maxSize Maximum number of tracked keys (LRU policy). Defaults to [DEFAULT_MAX_SIZE].
 */
internal class InMemoryLastKnownSizeStore(
    maxSize: Int = DEFAULT_MAX_SIZE
) : LastKnownSizeStore {

    private val cache = LruCache<SabyImageSearchKey, LastKnownSize>(maxSize)
    private val lock = Any()

    override fun get(key: SabyImageSearchKey): LastKnownSize? = cache[key]

    override fun recordIfBetter(key: SabyImageSearchKey, sizePx: Int, url: String) {
        synchronized(lock) {
            val current = cache[key]
            // Only a strictly larger size replaces the entry: stored 200 keeps its URL on 200 and
            // is replaced on 400.
            if (current == null || current.sizePx < sizePx) {
                cache.put(key, LastKnownSize(sizePx, url))
            }
        }
    }

    override fun invalidate(key: SabyImageSearchKey, stale: LastKnownSize) {
        synchronized(lock) {
            // Removes only while the entry still equals stale, so a size recorded meanwhile
            // survives.
            if (cache[key] == stale) {
                cache.remove(key)
            }
        }
    }

    @Suppress("MagicNumber")
    private companion object {
        const val DEFAULT_MAX_SIZE = 200
    }
}
