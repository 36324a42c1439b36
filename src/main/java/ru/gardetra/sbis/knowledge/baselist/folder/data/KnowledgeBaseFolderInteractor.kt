package ru.gardetra.sbis.knowledge.baselist.folder.data

import io.reactivex.Observable
import java.util.UUID

/**
 * Интерактор для работы с информацией о папке
 */
interface KnowledgeBaseFolderInteractor {

    /**
     * Получить название папки по ID
     */
    fun getFolderName(folderUuid: UUID): Observable<String?>
}
