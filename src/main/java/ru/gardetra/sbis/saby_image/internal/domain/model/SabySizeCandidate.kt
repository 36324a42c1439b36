package ru.gardetra.sbis.saby_image.internal.domain.model

/**
 * One slot in a size-candidate list: a canonical-resolution index
 * paired with its [sizePx] and an optional [knownUrl].
 */
internal data class SabySizeCandidate(
    val sizeIndex: Int,
    val sizePx: Int,
    val knownUrl: String? = null
)
