package ru.gardetra.sbis.saby_image.internal.domain.port

import ru.gardetra.sbis.saby_image.internal.domain.model.LastKnownSize
import ru.gardetra.sbis.saby_image.internal.domain.model.SabyImageSearchKey

/**
 * Domain port: store of the last known variant size per [SabyImageSearchKey].
 */
internal interface LastKnownSizeStore {
    /**
     * Records [url] as a variant of [sizePx] for [key] when it is better
     * than the previously stored value (or no value is stored yet).
     */
    fun recordIfBetter(
        key: SabyImageSearchKey,
        sizePx: Int,
        url: String
    )

    /**
     * Returns the stored [LastKnownSize] for [key], or `null` when no record
     * has been written yet.
     */
    fun get(key: SabyImageSearchKey): LastKnownSize?

    /**
     * Removes the stored value for [key] that is known to be [stale].
     */
    fun invalidate(
        key: SabyImageSearchKey,
        stale: LastKnownSize
    )
}
