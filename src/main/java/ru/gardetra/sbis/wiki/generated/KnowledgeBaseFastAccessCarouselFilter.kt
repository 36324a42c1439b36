/*
 * Filter for the carousel provider: it needs a knowledge base UUID, and carouselSize defaults to
 * 0.
 */
package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep

import java.util.UUID

@Keep
data class KnowledgeBaseFastAccessCarouselFilter (
    var knowledgeBase: UUID,
    var carouselSize: Short = 0
)
