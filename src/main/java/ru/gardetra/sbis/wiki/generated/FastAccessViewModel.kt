package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * View model for FastAccessViewModel items
 */
@Keep
data class FastAccessViewModel(
        /**
         * ID of entity, related to fast access
         */
        var id: UUID,

        /**
         * EntityKnowledgeBase
         */
        var knowledgeBase: EntityKnowledgeBase? = null,

        /**
         * EntityArticleSnippet
         */
        var snippet: EntityArticleSnippet? = null,

        /**
         * Section type
         */
        var section: FastAccessSection = FastAccessSection.LAST,

        /**
         * Anchor of the item
         */
        var anchor: FastAccessAnchor = FastAccessAnchor(),

        )
