package ru.gardetra.sbis.cadres_documents.document_detail.cadres.models

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.additional.AccrualList
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.additional.IndexationEmployee
import ru.gardetra.sbis.docflow.generated.RpDocument

/**
 * Класс индексации
 */
data class ChangeConditionClass(
    override val rpDocument: RpDocument,
    override val commonInfo: CommonInfo,
    val accruals: AccrualList,
    val startDate: String,
    val startDateWeekDay: String,
    val endDate: String?,
    val employees: List<IndexationEmployee>,
    val assessment: String,
    val assessmentPrev: String,
    val isSinglePerson: Boolean,
) : AbstractCadresDocument.IndexationCadresDocument()
