package ru.gardetra.sbis.knowledge.articlelist.list.data.mapper

import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM
import ru.gardetra.sbis.wiki.generated.Article

/**
 * Маппер статьи со статическим вложением в [AttachmentVM].
 */
interface ArticleMediaMapper {

    /** Преобразовать статью [article] в модель вложения. */
    fun apply(article: Article): AttachmentVM
}
