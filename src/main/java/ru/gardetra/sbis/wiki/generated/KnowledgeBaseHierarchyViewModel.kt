/*
 * Describes one item of the provider's collection. The id is required, while the knowledge base,
 * folder and header are optional. Each construction builds its own default
 * KnowledgeBaseHierarchyAnchor.
 */
package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep

import java.util.UUID

@Keep
data class KnowledgeBaseHierarchyViewModel (
    var id :UUID,
    /** * База знаний. */
    var knowledgeBase: EntityKnowledgeBase? = null,
    /** * Папка в базе знаний. */
    var knowledgeBaseFolder: EntityKnowledgeBaseFolder? = null,
    var anchor: KnowledgeBaseHierarchyAnchor = KnowledgeBaseHierarchyAnchor(),
    /** * Заголовок. */
    var header: EntityHeader? = null
)
