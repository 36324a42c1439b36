package ru.gardetra.sbis.saby_image.internal.domain.model

/**
 * Record of a known variant size and its URL for a [SabyImageSearchKey].
 */
internal data class LastKnownSize(
    val sizePx: Int,
    val url: String
)
