package ru.gardetra.sbis.knowledge.articlelist.table.ui.router

import java.util.UUID

import ru.gardetra.sbis.knowledge.articlelist.ArticleFolderUUID
import ru.gardetra.sbis.socnet_common.router.SocnetRouter

/**
 * Роутер, который обеспечивает различные переходы для табличного списка статей.
 */
interface ArticleTableRouter : SocnetRouter {

    /**
     * Открыть карточку статьи.
     *
     * @param articleUuid идентификатор статьи
     */
    fun openArticle(articleUuid: UUID)

    /**
     * Открыть папку статей.
     *
     * @param folderUuid идентификатор папки
     */
    fun openFolder(folderUuid: ArticleFolderUUID)

    /**
     * Открыть документ "Инструкция".
     *
     * @param documentUuid идентификатор единицы хранения
     */
    fun openInstruction(documentUuid: UUID)
}
