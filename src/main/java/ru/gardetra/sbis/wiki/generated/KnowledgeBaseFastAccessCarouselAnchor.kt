/*
 * Holds one ordinal that places a carousel item for pagination; it defaults to 0.
 */
package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep

@Keep
data class KnowledgeBaseFastAccessCarouselAnchor (
    var ordinal: Long = 0
)
