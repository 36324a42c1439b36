package ru.gardetra.sbis.my_documents.feature.document_details.domain.documents

import kotlinx.parcelize.Parcelize

/**
 * Модель документа "Смена должности (начисления)".
 * @property employees Работники, переводимые на новую должность.
 * @property accruals Список начислений.
 * @property startDate Дата интервала "с".
 * @property isSinglePerson Признак, что в [employees] содержится один работник.
 */
@Parcelize
public data class ChangePositionAccrualsDetailDocument(
    override val commonInfo: MyDocumentsDetailCommonInfo,
    val accruals: AccrualList,
    val startDate: String,
    val startDateWeekDay: String,
    val employees: List<IndexationEmployee>,
    val isSinglePerson: Boolean
) : MyDocumentsDetailDocument()
