package ru.gardetra.sbis.my_documents.feature.document_details.domain.documents

import kotlinx.parcelize.Parcelize

/**
 * Детальная информация об индексации
 *
 * @property commonInfo Общая информация
 */
@Parcelize
data class IndexationDetailDocument(
    override val commonInfo: MyDocumentsDetailCommonInfo,
    val startDate: String,
    val startDateWeekDay: String,
    val employees: List<IndexationEmployee>,
    val indexationRounding: String,
    val indexationType: String,
    val indexationRate: String,
    val accrualsSum: String,
    val isSinglePerson: Boolean,
) : MyDocumentsDetailDocument()
