package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID

/** Сниппет статьи */
@Keep
data class EntityArticleSnippet (
    /** ID статьи */
    var id: UUID,
    /** Якорь статьи */
    var articleAnchor: ArticleAnchor,
    /** Заголовок */
    var title: String = "",
    /** Расширение */
    var ext: String = "",
    /** Признак избранности */
    var isFavorited: Boolean = false,
    /** Сниппет статьи */
    var bodySnippet: String? = null,
    /** Теги */
    var tags: ArrayList<String> = arrayListOf(),
    /** идентификатор базы знаний */
    var knowledgeBaseId: UUID,
    /** Наименование базы знаний */
    var knowledgeBaseName: String = "",
    /** Ссылка на превью карточки */
    var previewUrl: String = "",
    /** Признак непрочитанности */
    var isUnread: Boolean = false,
    /** ID внешнего документа */
    var extDocId: UUID? = null
)
