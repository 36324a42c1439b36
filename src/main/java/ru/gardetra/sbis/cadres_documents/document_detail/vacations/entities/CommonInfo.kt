package ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities

import ru.gardetra.sbis.docflow.generated.RpDocument
import java.util.UUID

/**
 *
 * @param rpDocument объект базовых свойств документа
 * @param docUuid идентификатор документа
 * @param personUuid идентификатор сотрудника
 * @param header информация заголовка
 * @param selectPositionInfo дополнительная информация по вакансиям (для персон с несколькими вакансиями)
 * @param positionsInfo список дополнительной информации вакансий
 * @param period период
 * @param days количество дней
 * @param comment комментарий
 * @param cancelingInfo информация об отмене заявления
 * @param hasBoundDocuments признак наличия связанных документов
 */
data class CommonInfo(
    val rpDocument: RpDocument,
    val docUuid: UUID,
    val personUuid: UUID,
    val header: Header,
    val selectPositionInfo: SelectPositionInfo,
    val positionsInfo: List<PositionInfo>,
    val period: Period,
    val days: Double?,
    val comment: String,
    val cancelingInfo: String?,
    val hasBoundDocuments: Boolean
) {
    /**
     * Отменен ли документ.
     */
    val isCancelled: Boolean
        get() = cancelingInfo != null

    /**
     * Скрыть [МЕНЮ РАБОЧИЕ ПЕРИОДЫ ГРАФИКА].
     */
    val isWorkingPeriodsHidden: Boolean?
        get() = rpDocument.hiddenCommandsIds?.contains(OPEN_WORK_PERIODS_COMMAND_NAME)
}

/**
 * Matched exactly against rpDocument.hiddenCommandsIds. When that list is null,
 * isWorkingPeriodsHidden is null, not false, so callers must decide what an absent list means.
 */
private const val OPEN_WORK_PERIODS_COMMAND_NAME = "openWorkPeriods"
