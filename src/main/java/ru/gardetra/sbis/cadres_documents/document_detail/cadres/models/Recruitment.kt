package ru.gardetra.sbis.cadres_documents.document_detail.cadres.models

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.additional.AccrualList
import ru.gardetra.sbis.docflow.generated.RpDocument

/**
 * Докумен "Приём сотрудника на работу"
 */
data class Recruitment(
    override val rpDocument: RpDocument,
    override val commonInfo: CommonInfo,
    /** Должность. */
    val position: String,
    /** Отдел. */
    val department: String,
    /** Список доходов к начислению. */
    val accrualsList: AccrualList,
    /** Дата приёма на работу. */
    val dateStart: String,
    /** День недели даты приёма на работу. */
    val dateStartWeekDay: String,
    /** Дата по. */
    val endDate: String,
    /** Испытательный срок. */
    val probation: String,
    /** Ставка. */
    val rate: String,
    /** Протокол. */
    val schedule: String,
    /** Вид занятости. */
    val typeEmployment: String
) : AbstractCadresDocument() {

    /** Общая сумма списка доходов к начислению. */
    val accrualsSum
        get() = accrualsList.accrualsSum

    /** Есть ли ставка для показа. */
    val needShowRate: Boolean
        get() = rate.isNotBlank()

    /** Есть ли протокол для показа. */
    val needShowSchedule: Boolean
        get() = schedule.isNotBlank()

    /** @SelfDocumented */
    val isAccrualSumVisible: Boolean
        get() = accrualsList.isAccrualSumVisible

}
