/*
 * Holds a carousel entry: a required UUID, three nullable entity fields defaulting to null, and an
 * anchor that defaults to a new instance.
 */
package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class CarouselOfFavoritedViewModel(
        var id : UUID,
        var specialFolder : EntitySpecialFolder? = null,
        var knowledgeBase : EntityKnowledgeBase? = null,
        var articleSnippet : EntityArticleSnippet? = null,
        var anchor : CarouselOfFavoritedAnchor = CarouselOfFavoritedAnchor(),
)
