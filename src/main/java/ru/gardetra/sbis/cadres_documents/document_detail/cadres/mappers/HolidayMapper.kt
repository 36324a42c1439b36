package ru.gardetra.sbis.cadres_documents.document_detail.cadres.mappers

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.Holiday
import ru.gardetra.sbis.cadres_documents.document_detail.getOnlyDate
import ru.gardetra.sbis.staffdoc.generated.PositionHoliday
import ru.gardetra.sbis.staffdoc.generated.StaffDocument
import ru.gardetra.sbis.staffdoc.generated.Vacation

internal object HolidayMapper : CadresDocumentMapper<Holiday> {
    override fun map(doc: StaffDocument): Holiday {
        // Throws IllegalStateException when the variant or its vacation is null.
        return checkNotNull(doc.documentVariant?.fieldVacation).let { doc.mapDocument(it) }
    }
    
    private fun StaffDocument.mapDocument(vacation: Vacation): Holiday {
        return Holiday(
            header = document,
            commonInfo = CadresModelMapper.mapCommonInfo(this),
            type = vacation.holidayType ?: "",
            daysAll = vacation.daysCount?.toInt() ?: -1,
            dateStart = cadresDocument.dateStart.getOnlyDate(),
            dayStartOfWeek = cadresDocument.dateStartWeekDay ?: "",
            dateEnd = cadresDocument.dateEnd?.getOnlyDate() ?: "",
            dayEndOfWeek = cadresDocument.dateEndWeekDay ?: "",
            positions = vacation.positions.map(),
            sumSpent = vacation.sum ?: -1.0
        )
    }
    
    private fun List<PositionHoliday>.map(): List<Holiday.Position> {
        return map {
            Holiday.Position(
                main = it.isMain,
                name = it.position,
                startDate = it.advanceDays,
                dates = it.periods,
                daysPaid = it.paidDays ?: -1,
                sumSpent = it.summ ?: -1.0
            )
        }
    }
}
