/*
 * Holds the folder id, null by default, and the display mode, PHONE by default, that the hierarchy
 * provider's get receives as its filter.
 */
package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep

import java.util.UUID

@Keep
data class KnowledgeBaseHierarchyFilter (
    /** * Идентификатор папки. */
    var folderId: UUID? = null,
    /** * Режим отображения. */
    var carouselOfFavoritedMode: CarouselOfFavoritedMode = CarouselOfFavoritedMode.PHONE
)
