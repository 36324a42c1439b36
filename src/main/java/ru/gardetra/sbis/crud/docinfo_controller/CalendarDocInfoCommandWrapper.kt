package ru.gardetra.sbis.crud.docinfo_controller

import java.util.UUID

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.wtm_doc.generated.DocInfoDto

/**
 * Обертка депенденси для получения модели типа DocInfoDto в корутине
 */
interface CalendarDocInfoCommandWrapper {

    /**
     * Отметить ошибку синхронизации документа как просмотренную.
     */
    suspend fun markDocSyncErrorAsReviewed(docUuid: UUID, docType: String)

    /**
     * Отправить команду [DocInfoController.read]
     */
    fun read(docId: Long): Flow<DocInfoDto?>

    /**
     * Looked up by UUID instead of id; only that document's info is emitted.
     */
    fun read(uuid: UUID): Flow<DocInfoDto?>
}
