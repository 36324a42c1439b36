package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep

import java.util.UUID

// Модель данных для отображения одной из статей в карусели
@Keep
@Suppress("KDocUnresolvedReference")
data class KnowledgeBaseFastAccessCarouselViewModel (
    var id: UUID,
    var articleSnippet: EntityArticleSnippet,
    var anchor: KnowledgeBaseFastAccessCarouselAnchor = KnowledgeBaseFastAccessCarouselAnchor()
)
