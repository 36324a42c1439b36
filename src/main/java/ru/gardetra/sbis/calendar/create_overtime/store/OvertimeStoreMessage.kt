/*
 * Declares the closed set of messages for the overtime creation store; each variant carries the
 * one value it updates, such as positions, a document, timesheet marks, a participant or a date
 * period.
 */
package ru.gardetra.sbis.calendar.create_overtime.store

import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.create_overtime.data.OvertimeSchemeClickType
import ru.gardetra.sbis.calendar.timesheet.data.TimesheetMarksItemVM
import ru.gardetra.sbis.wtm_doc.generated.OvertimeDocument
import ru.gardetra.sbis.wtm_doc.generated.OvertimeParticipant
import ru.gardetra.sbis.wtm_doc.generated.PositionDto

/**
 * Being sealed, a when over these messages can be exhaustive without an else branch.
 */
internal sealed interface OvertimeStoreMessage {
    data class SetListPosition(val list: List<PositionDto>) : OvertimeStoreMessage
    data class SetLastClickType(val clickType: OvertimeSchemeClickType) : OvertimeStoreMessage
    data class SetCreateMySelf(val value: Boolean) : OvertimeStoreMessage
    data class UpdateDataDoc(val value: OvertimeDocument) : OvertimeStoreMessage
    data class UpdateMarks(val list: List<TimesheetMarksItemVM>) : OvertimeStoreMessage
    /**
     * The only variant without data; as a data object it is a single shared instance.
     */
    data object TimesheetMarksShown : OvertimeStoreMessage
    data class CanSelectPosition(val value: Boolean) : OvertimeStoreMessage
    data class UpdateParticipant(val value: OvertimeParticipant) : OvertimeStoreMessage
    /**
     * The pair holds the two dates of the picked period as they are passed in.
     */
    data class UpdatePeriodPicker(val period: Pair<LocalDate, LocalDate>) : OvertimeStoreMessage
    data class UpdatePosition(val positionName: String) : OvertimeStoreMessage
}
