/*
 * Maps a possibly null TimesheetMarksItem to the UI model, passing coefficientStr as coefficient;
 * a null receiver gives an all-default instance.
 */
package ru.gardetra.sbis.calendar.timesheet.data

import ru.gardetra.sbis.wtm_doc.generated.TimesheetMarksItem

fun TimesheetMarksItem?.toModelUI(): TimesheetMarksItemVM {
    return if (this != null) {
        TimesheetMarksItemVM(
            uuid,
            mark,
            name,
            coefficientStr,
            comment,
            withoutPayOption
        )
    } else {
        TimesheetMarksItemVM()
    }
}
