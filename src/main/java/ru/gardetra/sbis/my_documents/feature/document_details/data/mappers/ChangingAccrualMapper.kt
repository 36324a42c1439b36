/*
 * Builds the detailed salary-change document from a staff document and its SalaryChange payload.
 * Header fields come from the shared common info and the cadres document's start date and weekday.
 * Each before/after pair (accruals, position, rate, schedule) is read from the current and
 * previous fields of SalaryChange. Missing strings become empty rather than null, and schedule
 * names are lowercased.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.data.mappers

import ru.gardetra.sbis.my_documents.feature.document_details.data.utils.getOnlyDate
import ru.gardetra.sbis.my_documents.feature.document_details.data.utils.getRoundedDoubleIfFractionalPartIsZero
import ru.gardetra.sbis.my_documents.feature.document_details.data.utils.map
import ru.gardetra.sbis.my_documents.feature.document_details.data.utils.mapCommonInfo
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.ChangingAccrualDetailDocument
import ru.gardetra.sbis.staffdoc.generated.SalaryChange
import ru.gardetra.sbis.staffdoc.generated.StaffDocument

/**
 * Holds no state, so map can be called in any order and builds a new document on each call. A null
 * rate or previous rate yields an empty string; otherwise the value is converted to Double and
 * passed to getRoundedDoubleIfFractionalPartIsZero.
 */
internal object ChangingAccrualMapper {
    
    /** Маппер в подробный документ "Изменение окладов". */
    fun map(
        document: StaffDocument,
        salaryChange: SalaryChange
    ): ChangingAccrualDetailDocument =
        ChangingAccrualDetailDocument(
            commonInfo = mapCommonInfo(
                document.document,
                document.cadresDocument.company
            ),
            date = document.cadresDocument.dateStart.getOnlyDate(),
            weekDay = document.cadresDocument.dateStartWeekDay.orEmpty(),
            accrualsAfter = salaryChange.accruals.map(),
            accrualsBefore = salaryChange.accrualsPrevious.map(),
            department = salaryChange.department.orEmpty(),
            position = salaryChange.position.orEmpty(),
            positionBefore = salaryChange.positionPrevious.orEmpty(),
            rate = salaryChange.rate?.toDouble()?.getRoundedDoubleIfFractionalPartIsZero()
                .orEmpty(),
            rateBefore = salaryChange.ratePrevious?.toDouble()
                ?.getRoundedDoubleIfFractionalPartIsZero().orEmpty(),
            schedule = salaryChange.schedule?.lowercase().orEmpty(),
            scheduleBefore = salaryChange.schedulePrevious?.lowercase().orEmpty()
        )
}
