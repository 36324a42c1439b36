package ru.gardetra.sbis.my_documents.feature.document_details.domain.documents

import kotlinx.parcelize.Parcelize

/**
 * Расшифровка документов формата увольнения.
 * @property fireDate - дата увольнения
 * @property fireWeekDate - день недели, отвечающий дате увольнения
 * @property reason - причина увольнения
 * @property experience - стаж
 */
@Parcelize
data class DismissalDetailDocument(
    override val commonInfo: MyDocumentsDetailCommonInfo,
    val fireDate: String,
    val fireWeekDate: String,
    val reason: String,
    val experience: String
) : MyDocumentsDetailDocument()
