/*
 * Builds the detailed vacation document from a staff document and its Vacation attributes. Common
 * info is built first and then copied with a position chosen by getPosition. The vacation type,
 * day count, start and end dates with their weekdays, the sum and the per-position list are filled
 * in after that. Absent numbers become -1 or -1.0 sentinels, and absent strings become empty.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.data.mappers

import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.my_documents.feature.document_details.data.utils.getOnlyDate
import ru.gardetra.sbis.my_documents.feature.document_details.data.utils.mapCommonInfo
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.HolidayDetailDocument
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.HolidayPosition
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.MyDocumentsDetailCommonInfo
import ru.gardetra.sbis.staffdoc.generated.PositionHoliday
import ru.gardetra.sbis.staffdoc.generated.StaffDocument
import ru.gardetra.sbis.staffdoc.generated.Vacation

/**
 * getPosition tries the employee's department first, taking it only when it is non-blank and
 * differs from the company name. For example, department "Sales" with company "Acme" gives
 * "Sales". If the department equals the company or is blank, it falls back to the vacation
 * position, but only when positions holds exactly one entry that differs from the common-info
 * position. One entry "Engineer" against "Manager" gives "Engineer", while two entries or a
 * matching name give an empty string.
 */
internal object HolidayMapper {
    
    /** Получить значение подразделения сотрудника. */
    private fun DocFace?.getDepartment(): String? =
        this?.department?.takeIf { it.isNotBlank() }
    
    /** Получить должность, если в [Vacation.positions] ровно один элемент. */
    private fun ArrayList<PositionHoliday>.getFirstPosition(): String? =
        if (size == 1) first().position else null
    
    /** Получить подразделение сотрудника, если оно отличается от компании, иначе его должность. */
    private fun StaffDocument.getPosition(
        employeeCommonInfo: MyDocumentsDetailCommonInfo,
        vacation: Vacation
    ): String =
        document.face1Face.getDepartment()?.takeIf { department ->
            department != cadresDocument.company
        } ?: vacation.positions.getFirstPosition()?.takeIf { it != employeeCommonInfo.position }.orEmpty()
    
    /** Маппер в подробный документ "Отпуск". */
    fun map(
        document: StaffDocument,
        holidayAttributes: Vacation
    ): HolidayDetailDocument {
        // This is built before the result because getPosition compares the single vacation
        // position with this info's position, and the copy below replaces only that field.
        val commonInfo = mapCommonInfo(
            document.document,
            document.cadresDocument.company
        )
        
        // A null daysCount, sum, paidDays or summ is stored as -1 or -1.0, so consumers must treat
        // negative values as missing. A null dateEnd skips getOnlyDate and becomes an empty
        // string.
        return HolidayDetailDocument(
            commonInfo = commonInfo.copy(
                position = document.getPosition(commonInfo, holidayAttributes)
            ),
            holidayType = holidayAttributes.holidayType.orEmpty(),
            daysCount = holidayAttributes.daysCount?.toInt() ?: -1,
            dateStart = document.cadresDocument.dateStart.getOnlyDate(),
            weekDayStart = document.cadresDocument.dateStartWeekDay.orEmpty(),
            dateEnd = document.cadresDocument.dateEnd?.getOnlyDate().orEmpty(),
            weekDayEnd = document.cadresDocument.dateEndWeekDay.orEmpty(),
            positions = holidayAttributes.positions.map(),
            sum = holidayAttributes.sum?.toDouble() ?: -1.0
        )
    }
    
    /** Маппер всех должностей в подробном документе "Отпуск" в список [HolidayPosition]. */
    private fun ArrayList<PositionHoliday>.map(): List<HolidayPosition> =
        this.map { attributes ->
            HolidayPosition(
                isMain = attributes.isMain,
                position = attributes.position,
                advanceDays = attributes.advanceDays,
                periods = attributes.periods,
                paidDays = attributes.paidDays?.toInt() ?: -1,
                summ = attributes.summ?.toDouble() ?: -1.0
            )
        }
    
}
