package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep

/**
 * Keep preserves these field names for code that reads them reflectively.
 */
@Keep
data class KnowledgeBaseHierarchyDataAnchor (
    /** * Порядковый номер. */
    var ordinal: Long = 0L,
    /** * Признак элемента дерева. */
    var isParent: Boolean = false
)
