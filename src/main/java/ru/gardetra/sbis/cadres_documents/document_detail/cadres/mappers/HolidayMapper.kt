/*
 * Maps a vacation StaffDocument to the Holiday model, with one entry per position. map requires
 * the vacation variant. mapDocument fills the dates from cadresDocument and the counts and sums
 * from the variant, and the private list extension converts each position.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.cadres.mappers

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.Holiday
import ru.gardetra.sbis.cadres_documents.document_detail.getOnlyDate
import ru.gardetra.sbis.staffdoc.generated.PositionHoliday
import ru.gardetra.sbis.staffdoc.generated.StaffDocument
import ru.gardetra.sbis.staffdoc.generated.Vacation

internal object HolidayMapper : CadresDocumentMapper<Holiday> {
    override fun map(doc: StaffDocument): Holiday {
        return checkNotNull(doc.documentVariant?.fieldVacation).let { doc.mapDocument(it) }
    }
    
    private fun StaffDocument.mapDocument(vacation: Vacation): Holiday {
        // Missing numbers are stored as -1 or -1.0 rather than null, so readers of daysCount and
        // sum must treat negative values as absent. A missing finish date becomes an empty string.
        return Holiday(
            rpDocument = document,
            commonInfo = CadresModelMapper.mapCommonInfo(this),
            type = vacation.holidayType ?: "",
            daysCount = vacation.daysCount?.toInt() ?: -1,
            startDate = cadresDocument.dateStart.getOnlyDate(),
            startWeekDay = cadresDocument.dateStartWeekDay ?: "",
            finishDate = cadresDocument.dateEnd?.getOnlyDate() ?: "",
            finishWeekDay = cadresDocument.dateEndWeekDay ?: "",
            positions = vacation.positions.map(),
            sum = vacation.sum ?: -1.0
        )
    }
    
    private fun List<PositionHoliday>.map(): List<Holiday.Position> {
        return map {
            // The same -1 and -1.0 markers apply to paidDays and summ. advanceDays and periods are
            // copied as they are.
            Holiday.Position(
                isMainPosition = it.isMain,
                positionName = it.position,
                advanceDays = it.advanceDays,
                periods = it.periods,
                paidDays = it.paidDays ?: -1,
                sum = it.summ ?: -1.0
            )
        }
    }
}
