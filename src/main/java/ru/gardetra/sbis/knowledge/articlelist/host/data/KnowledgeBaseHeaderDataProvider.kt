package ru.gardetra.sbis.knowledge.articlelist.host.data

import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseHeaderData

/**
 * Интерфейс интерактора поставщика данных для шапки.
 */
interface KnowledgeBaseHeaderDataProvider {

    /**
     * Получить данные для отображения в шапке справочника.
     *
     * @param uuid идентификатор базы знаний
     * @param folderUuid идентификатор статьи или папки
     * @return модель данных для шапки
     */
    fun getKnowledgeBaseHeaderData(uuid: UUID, folderUuid: UUID?) : Observable<KnowledgeBaseHeaderData>
}
