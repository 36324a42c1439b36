/*
 * Mutable, parcelable UI holder of one timesheet mark; every field has a default
 * (UUIDUtils.NIL_UUID, empty strings, false), so it can be built without arguments.
 */
package ru.gardetra.sbis.calendar.timesheet.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.util.UUIDUtils
import java.util.UUID

@Parcelize
data class TimesheetMarksItemVM(
    var uuid: UUID = UUIDUtils.NIL_UUID,
    var mark: String = "",
    var name: String = "",
    var coefficient: String = "",
    var comment: String = "",
    var withoutPayOption: Boolean = false
) : Parcelable
