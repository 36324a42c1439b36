package ru.gardetra.sbis.cadres_documents.document_detail.vacation.models

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.AbstractCadresDocument
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.HolidayPosition
import ru.gardetra.sbis.common.util.dateperiod.formatDateShort
import ru.gardetra.sbis.docflow.generated.Document
import ru.gardetra.sbis.docflow.generated.Permissions
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.wtm_doc.generated.VacationType

/**
 * Модель для отображения документа об отпуске сотруднику
 *
 * @property rpDocument базовый документ
 * @property commonInfo общие атрибуты для всех кадровых документов
 * @property vacationInfo информация об отпуске для построения действия
 * @property type тип отпуска
 * @property start дата начала отпуска
 * @property startWeekDay день недели начала отпуска
 * @property end дата окончания отпуска
 * @property finishWeekDay день недели окончания отпуска
 * @property positions список должностей сотрудника с данными об отпуске
 * @property sum сумма начислений за отпуск
 * @property comment комментарий к отпуску
 * @property startDate дата начала отпуска в кратком формате
 * @property finishDate дата окончания отпуска в кратком формате
 */
data class VacationDocument(
    val rpDocument: RpDocument,
    val commonInfo: AbstractCadresDocument.CommonInfo,
    val vacationInfo: VacationInfo,
    val type: CharSequence,
    val start: Date,
    val startWeekDay: CharSequence,
    val end: Date,
    val finishWeekDay: CharSequence,
    val positions: List<HolidayPosition>,
    val sum: Double,
    val comment: String
) {
    /**
     * This is derived once per instance. copy(start = ...) rebuilds it, but it is not part of the
     * data-class equals or hashCode.
     */
    val startDate = start.formatDateShort()

    val finishDate = end.formatDateShort()

    /**
     * Read through on each access, so it follows vacationInfo after a copy.
     */
    val daysCount: Double
        get() = vacationInfo.daysCnt

    /**
     * Признак того, что указанный тип отпуска - без сохранения заработной платы или ежегодный.
     */
    fun isAnnualOrWithoutPay(): Boolean =
        vacationInfo.isAnnualOrWithoutPay

    /**
     * Признак того, что сумму начисления над отпуском следует отобразить.
     */
    fun isSumVisible(): Boolean = sum != -1.0 && sum != 0.0

    /**
     * The UUIDs and Date() values are fixed once, when the companion initialises, so every use of
     * EMPTY shares them. The -1 ids are placeholders. sum = 100.0 makes isSumVisible() true.
     */
    companion object {
        /**
         * Заглушка документа об отпуске с правом редактирования
         */
        val EMPTY = VacationDocument(
            rpDocument = RpDocument(Document()).apply {
                // canEdit = true, so the placeholder is treated as editable.
                doc.permissions = Permissions().apply {
                    canEdit = true
                }
            },
            commonInfo = AbstractCadresDocument.CommonInfo(
                company = "Company",
                docNumber = "123",
                docDate = Date(),
                isDeleted = false,
                personInfo = null,
                personUuid = null
            ),
            vacationInfo = VacationInfo(
                docUuid = UUID.randomUUID(),
                docId = -1L,
                personId = -1L,
                personUuid = UUID.randomUUID(),
                orgId = -1L,
                chainId = null,
                type = VacationType.OTHER,
                subType = null,
                vacDescription = "",
                daysCnt = 0.0,
                collAgreement = null,
                dateEvent = null,
                recallReason = null,
                recallReasonDescr = null
            ),
            type = "отпуск",
            start = Date(),
            startWeekDay = "",
            end = Date(),
            finishWeekDay = "",
            positions = listOf(),
            sum = 100.0,
            comment = ""
        )
    }
}
