package ru.gardetra.sbis.calendar.util

import io.reactivex.Single
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.calendar.generated.GetDocumentResult
import ru.gardetra.sbis.wtm_doc.generated.VReadFilter
import ru.gardetra.sbis.wtm_doc.generated.VacationDto

/**
 * Интерактор загрузки документов с сервера
 */
interface LoadDocumentsInteractor {
    /**
     * Получить данные по документу по его uuid
     *
     * @param documentId идентификатор документа
     *
     * @return SingleSource source с результатом получения данных
     */
    fun getDocumentByDocUuid(documentId: UUID): Single<GetDocumentResult>

    /**
     * Загрузить данные об отпуске.
     * @param filter параметры фильтрации данных об отпуске.
     *
     * @return Данные об отпуске.
     */
    fun loadVacation(filter: VReadFilter): Flow<VacationDto>
}
