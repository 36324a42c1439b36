package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID

/**
 *
 * DTO для Базы знаний. Cодержит данные, которые должны быть в карточке, отображаемой в списке.
 */
@Keep
data class KnowledgeBase(
    var id: UUID,
    var title: String = "",
    var isFavorited: Boolean = false,
    var photoUrl: String? = null,
    var url: String = "",
    var anchor: KnowledgeBaseAnchor,
    var wordsToHighlight: ArrayList<String> = arrayListOf()
)
