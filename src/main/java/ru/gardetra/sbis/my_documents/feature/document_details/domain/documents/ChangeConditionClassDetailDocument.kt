package ru.gardetra.sbis.my_documents.feature.document_details.domain.documents

import kotlinx.parcelize.Parcelize

/**
 * Модель документа "Смена условий работы" (класс условий труда).
 * @property employees Работники, переводимые на новый класс условий труда.
 * @property accruals Список начислений.
 * @property startDate Дата интервала "с".
 * @property startDateWeekDay День недели у даты [startDate].
 * @property assessment Новый класс условий труда.
 * @property assessmentPrev Старый класс условий труда.
 * @property isSinglePerson Признак, что в [employees] содержится один работник.
 */
@Parcelize
public data class ChangeConditionClassDetailDocument(
    override val commonInfo: MyDocumentsDetailCommonInfo,
    val accruals: AccrualList,
    val startDate: String,
    val startDateWeekDay: String,
    val employees: List<IndexationEmployee>,
    val assessment: String,
    val assessmentPrev: String,
    val isSinglePerson: Boolean
) : MyDocumentsDetailDocument()
