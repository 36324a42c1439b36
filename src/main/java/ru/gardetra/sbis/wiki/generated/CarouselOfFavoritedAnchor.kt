/*
 * Paging anchor with one ordinal, which defaults to zero.
 */
package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep

@Keep
data class CarouselOfFavoritedAnchor constructor(
    var ordinal: Long = 0
)
