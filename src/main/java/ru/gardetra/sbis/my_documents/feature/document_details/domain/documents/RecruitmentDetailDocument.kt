package ru.gardetra.sbis.my_documents.feature.document_details.domain.documents

import kotlinx.parcelize.Parcelize

/**
 * Модель отображения деталей трудоустройства
 *
 * @property position должность
 * @property department подразделение
 * @property accrualsList список видов начислений
 * @property dateStart начало работы
 * @property dateStartWeekDay день недели начала работы
 * @property endDate окончание работы
 * @property probation испытательный срок
 * @property rate ставка и пояснения к ней
 * @property schedule расписание работы
 * @property typeEmployment вид занятости
 */
@Parcelize
data class RecruitmentDetailDocument(
    override val commonInfo: MyDocumentsDetailCommonInfo,
    val position: String,
    val department: String,
    val accrualsList: AccrualList,
    val dateStart: String,
    val dateStartWeekDay: String,
    val endDate: String,
    val probation: String,
    val rate: String,
    val schedule: String,
    val typeEmployment: String
) : MyDocumentsDetailDocument()
