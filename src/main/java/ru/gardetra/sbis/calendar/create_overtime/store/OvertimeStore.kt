/*
 * Declares the contract of an MVIKotlin store for an overtime form. The UI sends Intents, the
 * store keeps one immutable State, and Labels carry one-off requests to the UI: open a date
 * picker, show a message, or open the timesheet-marks or position screen. Several intents take a
 * click type, which tells the store which field of the form the action is for.
 */
package ru.gardetra.sbis.calendar.create_overtime.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import java.util.Calendar
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.create_overtime.data.OvertimeClickTypeDate
import ru.gardetra.sbis.calendar.create_overtime.data.OvertimeSchemeClickType
import ru.gardetra.sbis.calendar.timesheet.data.TimesheetMarksItemVM
import ru.gardetra.sbis.wtm_doc.generated.OvertimeDocument
import ru.gardetra.sbis.wtm_doc.generated.OvertimeParticipant
import ru.gardetra.sbis.wtm_doc.generated.PositionDto

interface OvertimeStore :
    Store<OvertimeStore.Intent, OvertimeStore.State, OvertimeStore.Label> {

    /**
     * Every field has a default, so State() is a valid empty form. selectDate holds two dates, and
     * both start as null.
     */
    @Parcelize
    data class State(
        // Document data is not written to the parcel and is restored as null.
        @IgnoredOnParcel
        val docParticipant: OvertimeParticipant? = null,
        @IgnoredOnParcel
        val doc: OvertimeDocument? = null,
        val selectDate: Pair<LocalDate?, LocalDate?> = null to null,
        val marks: List<TimesheetMarksItemVM> = emptyList(),
        val canSelectPosition: Boolean = false,
        val isMySelfOvertime: Boolean = true,
        val positionName: String? = null,
        val isTimesheetMarksShown: Boolean = false,
        val listPosition: List<PositionDto> = emptyList(),
        val lastClickType: OvertimeSchemeClickType = OvertimeSchemeClickType.HINT
    ) : Parcelable

    sealed interface Intent {
        data class ShowPeriodPickerDate(val clickType: OvertimeClickTypeDate) : Intent
        /**
         * The click type goes with the picked date, so one intent type serves every date field.
         */
        data class ChangePeriodDate(val clickType: OvertimeClickTypeDate, val value: LocalDate) :
            Intent

        data class ChangePlannedTime(val time: Long) : Intent
        data class ChangeComment(val value: String) : Intent
        data class ShowTimesheetMarks(val clickType: OvertimeSchemeClickType) : Intent

        /**
         * The click type is sent back with the chosen mark, matching the one given in
         * ShowTimesheetMarks.
         */
        data class ChangeMarks(
            val value: TimesheetMarksItemVM,
            val clickType: OvertimeSchemeClickType
        ) : Intent

        data object TimesheetMarksShown : Intent
        data object ShowPositionScreen : Intent
        data class ChangePosition(val value: PositionDto) : Intent
    }

    sealed interface Label {
        data class ShowPeriodPicker(val value: Pair<Calendar?, String>) : Label
        data class ShowInformer(val msg: String) : Label
        /**
         * exceptMarks lists the marks the screen should leave out.
         */
        data class ShowTimesheetMarks(
            val exceptMarks: ArrayList<String>,
            val isWithoutPayOption: Boolean
        ) : Label

        /**
         * selectedChainId may be null, which means the screen opens with no position selected.
         */
        data class ShowPositionScreen(
            val listPosition: List<PositionDto>,
            val selectedChainId: Long?
        ) : Label
    }

}
