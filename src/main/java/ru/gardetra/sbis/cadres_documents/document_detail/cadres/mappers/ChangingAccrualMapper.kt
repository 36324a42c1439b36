/*
 * Turns a salary-change StaffDocument into a ChangingAccrual model that holds current and previous
 * accruals, position, rate and schedule side by side. map requires the salary-change variant and
 * hands it to mapDocument. mapDocument reads the dates from cadresDocument and everything else
 * from that variant.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.cadres.mappers

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.ChangingAccrual
import ru.gardetra.sbis.cadres_documents.document_detail.getOnlyDate
import ru.gardetra.sbis.cadres_documents.document_detail.getRoundedDoubleAsString
import ru.gardetra.sbis.cadres_documents.document_detail.map
import ru.gardetra.sbis.staffdoc.generated.SalaryChange
import ru.gardetra.sbis.staffdoc.generated.StaffDocument

internal object ChangingAccrualMapper : CadresDocumentMapper<ChangingAccrual> {
    override fun map(doc: StaffDocument): ChangingAccrual {
        // Fails with IllegalStateException if the document has no salary-change variant.
        val variant = checkNotNull(doc.documentVariant?.fieldSalaryChange)
        return doc.mapDocument(variant)
    }
    
    private fun StaffDocument.mapDocument(change: SalaryChange): ChangingAccrual {
        // Absent text fields become empty strings, but dateEnd stays null when the source has
        // none. Rates are formatted only when present. Schedules are lowercased with lowercase(),
        // which does not depend on the device locale.
        return ChangingAccrual(
            rpDocument = document,
            commonInfo = CadresModelMapper.mapCommonInfo(this),
            dateStart = cadresDocument.dateStart.getOnlyDate(),
            dateStartWeekDay = cadresDocument.dateStartWeekDay ?: "",
            dateEnd = cadresDocument.dateEnd?.getOnlyDate(),
            accrualsList = change.accruals.map(),
            accrualsPrevList = change.accrualsPrevious.map(),
            department = change.department ?: "",
            position = change.position ?: "",
            positionPrev = change.positionPrevious ?: "",
            rate = change.rate?.let { getRoundedDoubleAsString(it) } ?: "",
            ratePrev = change.ratePrevious?.let { getRoundedDoubleAsString(it) } ?: "",
            schedule = change.schedule?.lowercase() ?: "",
            schedulePrev = change.schedulePrevious?.lowercase() ?: ""
        )
    }
}
