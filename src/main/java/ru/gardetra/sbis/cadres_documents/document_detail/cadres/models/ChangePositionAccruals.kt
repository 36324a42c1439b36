/*
 * Immutable holder pairing the raw RpDocument and shared CommonInfo with an accrual list, a start
 * date and its weekday, and the affected employees, typed as an IndexationCadresDocument.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.cadres.models

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.additional.AccrualList
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.additional.IndexationEmployee
import ru.gardetra.sbis.docflow.generated.RpDocument

/**
 * isSinglePerson is stored as passed in and is not derived from the size of employees.
 */
data class ChangePositionAccruals(
        override val rpDocument: RpDocument,
        override val commonInfo: AbstractCadresDocument.CommonInfo,
        val accruals: AccrualList,
        val startDate: String,
        val startDateWeekDay: String,
        val employees: List<IndexationEmployee>,
        val isSinglePerson: Boolean): AbstractCadresDocument.IndexationCadresDocument()
