package ru.gardetra.sbis.knowledge.baselist.router

import java.util.UUID
import ru.gardetra.sbis.knowledge.baselist.search.router.KnowledgeBaseSearchRouter

/**
 * Роутер для списка баз знаний.
 */
interface KnowledgeBaseListRouter : KnowledgeBaseSearchRouter {
    /** Открыть статью с базой знаний. */
    fun openArticle(articleUuid: UUID)

    /** Открыть папку с базами знаний. */
    fun openFolder(folderUuid: UUID)

    /** Открыть папку с последними просмотренными статьями. */
    fun openLastAccessFolder()

    /** Открыть папку с последними просмотренными и избранными статьями. */
    fun openLastAndFavoriteAccessFolder()
}
