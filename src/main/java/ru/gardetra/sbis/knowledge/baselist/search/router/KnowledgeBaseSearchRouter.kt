package ru.gardetra.sbis.knowledge.baselist.search.router

import java.util.UUID

import ru.gardetra.sbis.knowledge.articlelist.list.data.ArticleListSearchQuery
import ru.gardetra.sbis.socnet_common.router.SocnetRouter

/**
 * Маршрутизатор для возможных переходов с экрана поиска по базе знаний.
 */
interface KnowledgeBaseSearchRouter: SocnetRouter {

    /**
     * Открыть базу знаний для просмотра
     *
     * @param knowledgeBaseUuid Идентификатор просматриваемой базы знаний.
     */
    fun openKnowledgeBase(knowledgeBaseUuid: UUID)

    /**
     * Открыть список статей при поиске.
     *
     * @param knowledgeBaseUuid Идентификатор базы знаний.
     * @param searchQuery Параметры поиска.
     */
    fun openArticleListSearch(knowledgeBaseUuid: UUID, searchQuery: ArticleListSearchQuery)
}
