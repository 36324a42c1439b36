package ru.gardetra.sbis.knowledge.articlelist.carousel.ui.router

import java.util.UUID
import ru.gardetra.sbis.socnet_common.router.SocnetRouter

/**
 * Роутер для каруселей статей и инструкторов.
 *
 */
interface ArticleCarouselRouter : SocnetRouter {

    /** Открыть статью. */
    fun openArticle(articleUuid: UUID)

    /** Открыть инструкцию. */
    fun openInstruction(documentUuid: UUID)

    /** Открыть непрочитанные статьи. */
    fun openUnreadArticleList()
}
