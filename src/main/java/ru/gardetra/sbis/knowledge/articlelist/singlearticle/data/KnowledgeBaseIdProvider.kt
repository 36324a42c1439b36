package ru.gardetra.sbis.knowledge.articlelist.singlearticle.data

import io.reactivex.Observable
import java.util.UUID

/**
 * Поставщик идентификатора базы знаний по идентификатору статьи.
 */
interface KnowledgeBaseIdProvider {

    /** Идентификатор базы знаний, которой принадлежит статья [fileId]. */
    fun getKnowledgeBaseIdByArticleId(fileId: UUID): Observable<UUID>
}
