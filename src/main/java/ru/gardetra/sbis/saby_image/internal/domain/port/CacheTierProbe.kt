package ru.gardetra.sbis.saby_image.internal.domain.port

import ru.gardetra.sbis.saby_image.internal.domain.model.SabySizeCandidate

/**
 * Domain port: presence check for one cache slot.
 */
internal fun interface CacheTierProbe {
    /**
     * Returns `true` when the variant the [candidate] describes is present.
     */
    fun isPresent(candidate: SabySizeCandidate): Boolean
}
