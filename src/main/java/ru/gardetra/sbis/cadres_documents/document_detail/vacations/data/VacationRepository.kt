package ru.gardetra.sbis.cadres_documents.document_detail.vacations.data

import java.util.UUID

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.VacationModel
import ru.gardetra.sbis.personal_documents_common.utils.Result

/**
 * Репозиторий для взаимодействия с [VacationModel]
 */
internal interface VacationRepository {

    /**
     * поток ивентов Calculate/Update/Error/Read
     */
    val vacationEventFlow: Flow<VacationEvent>

    /**
     * Чтение документа
     * @param docUuid uuid документа
     * @param eventUuid uuid события
     * @return [Result] прочитанный документ
     */
    suspend fun read(
        docUuid: UUID,
        eventUuid: UUID? = null
    ): Result<VacationModel>

    /**
     * Обновление документа
     * @param vacationModel [VacationModel]
     * @return [Result] обновлённый документ
     */
    suspend fun update(vacationModel: VacationModel): Result<VacationModel>

    /**
     * Пересчёт
     * @param vacationModel [VacationModel]
     */
    suspend fun calculate(vacationModel: VacationModel)

    /**
     * Проверяет, разрешено ли редактирование настройками активной фазы для [document]
     * @return true - редактирование разрешено
     */
    fun isEditingAllowedByActivePhaseSettings(document: VacationModel?, activeEvent: UUID?): Boolean

    /**
     * Читает из локального хранилища
     * @param docUuid uuid документа
     * @return [Result] прочитанный документ
     */
    suspend fun readFromCache(docUuid: UUID): Result<VacationModel>

    /**
     * Unlike the other document calls, this takes no document or model, so what it reverts depends
     * only on the implementation's own state. It returns Unit rather than a Result, so callers get
     * nothing to check and a failure can only surface as a thrown exception.
     */
    suspend fun rollback()
}
