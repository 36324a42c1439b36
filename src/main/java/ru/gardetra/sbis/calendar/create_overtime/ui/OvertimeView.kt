/*
 * Defines the MVI contract of the overtime form. Model is the immutable state the view renders.
 * Event is each user input the view sends back: date and mark taps, edits of planned time and
 * comment, and the request to choose a position.
 */
package ru.gardetra.sbis.calendar.create_overtime.ui

import com.arkivanov.mvikotlin.core.view.MviView
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.create_overtime.data.OvertimeClickTypeDate
import ru.gardetra.sbis.calendar.create_overtime.data.OvertimeSchemeClickType
import ru.gardetra.sbis.calendar.timesheet.data.TimesheetMarksItemVM
import ru.gardetra.sbis.design.profile_decl.person.PersonData

internal interface OvertimeView : MviView<OvertimeView.Model, OvertimeView.Event> {

    /**
     * Either end of selectPeriodDate, as well as personData and plannedTime, may be null, so unset
     * values can be represented.
     */
    class Model(
        val selectPeriodDate: Pair<LocalDate?, LocalDate?>,
        val personData: PersonData?,
        val fullName: String,
        val position: String,
        val departmentName: String,
        val comment: String,
        val plannedTime: Long?,
        val marks: List<TimesheetMarksItemVM>,
        val canSelectPosition: Boolean,
        val isVisiblePerson: Boolean,
        val isVisibleDepartment: Boolean
    )

    sealed interface Event {
        data class OnClickShowPickerDate(val clickType: OvertimeClickTypeDate) : Event
        data class OnClickShowTimesheetMarks(val clickType: OvertimeSchemeClickType) : Event
        data class OnChangePlannedTime(val value: Long) : Event
        data class OnChangeComment(val value: String) : Event
        data object OnClickShowPositionScreen : Event
    }
}
