/*
 * Declares the navigation the overtime screen can ask of a Fragment-hosted router: an error popup,
 * a timesheet-mark dialog, a period picker, and a position chooser that returns the picked
 * PositionDto through a callback.
 */
package ru.gardetra.sbis.calendar.create_overtime.ui

import androidx.fragment.app.Fragment
import java.util.ArrayList
import java.util.Calendar
import ru.gardetra.sbis.mvi_extension.router.Router
import ru.gardetra.sbis.wtm_doc.generated.PositionDto

internal interface OvertimeRouter : Router<Fragment> {
    fun showError(message: String)
    fun showTimesheetMarks(exceptMarks: ArrayList<String>, isWithoutPayOption: Boolean)
    fun showPeriodPicker(periodDate: Pair<Calendar?, String>)
    fun showPositionScreen(
        listPosition: List<PositionDto>,
        selectedChainId: Long?,
        callback: (PositionDto) -> Unit
    )
}
