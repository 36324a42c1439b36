/*
 * Holds one content row. Only id is required; the other fields default to ARTICLE kind, level 0,
 * an empty title, false flags and null anchor and action.
 */
package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep

import java.util.UUID

@Keep
data class ContentItem(
        var id: UUID,
        var kind: ContentItemKind = ContentItemKind.ARTICLE,
        var level: Short = 0,
        var title: String = "",
        var selected: Boolean = false,
        var opened: Boolean = false,
        var anchor: ContentItemAnchor? = null,
        var loadMoreAction: LoadMoreAction? = null,
        var published: Boolean = false
)
