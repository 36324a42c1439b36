package ru.gardetra.sbis.saby_maps.impl.snapshot

import android.util.LruCache
import java.util.UUID
import ru.gardetra.sbis.saby_maps.api.model.snapshot.SnapshotRequest

/**
 * LRU tracker of registered snapshot requests.
 *
 * Keyed by a content token — two calls to [register] with equal [SnapshotRequest] values
 * return the same UUID. [onEvicted] is invoked for each evicted or removed token so the
 * caller can release associated renderer/file resources.
 *
 * @property onEvicted Callback invoked when an entry is removed from the cache.
 */
internal class SnapshotRegistry(
    maxEntries: Int,
    private val onEvicted: (UUID) -> Unit
) {
    /**
     * LruCache rejects a maxEntries of zero or less.
     */
    private val cache = object : LruCache<UUID, SnapshotRequest>(maxEntries) {
        override fun entryRemoved(evicted: Boolean, key: UUID, oldValue: SnapshotRequest, newValue: SnapshotRequest?) {
            // A put on an existing token reports a replacement with a non-null newValue. Skipping
            // it keeps re-registration from releasing resources that are still in use.
            if (evicted || newValue == null) onEvicted(key)
        }
    }

    /** Returns the registered [SnapshotRequest] for [token], or `null` if absent. */
    fun get(token: UUID): SnapshotRequest? = cache[token]

    /**
     * Registers [request] under its content token.
     *
     * If an equal request was already registered, the existing UUID is returned and
     * no new entry is created.
     */
    fun register(request: SnapshotRequest): UUID {
        // Equal requests yield the same token, so put replaces the value and refreshes its
        // recency.
        val token = request.contentToken()
        cache.put(token, request)
        return token
    }

    /** Removes the entry for [token]. */
    fun remove(token: UUID) {
        cache.remove(token) // entryRemoved(evicted=false, newValue=null) -> onEvicted(token)
    }
}
