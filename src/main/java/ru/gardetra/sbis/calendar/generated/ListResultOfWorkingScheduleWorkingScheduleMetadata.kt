/*
 * Holds one batch of working schedules together with a haveMore flag and optional
 * WorkingScheduleMetadata. All three are public mutable properties.
 */
package ru.gardetra.sbis.calendar.generated

import java.util.ArrayList

class ListResultOfWorkingScheduleWorkingScheduleMetadata(
        var result: ArrayList<WorkingSchedule>,
        var haveMore: Boolean,
        var metadata: WorkingScheduleMetadata?
) {
    override fun toString(): String {
        var sb = StringBuilder()
        sb.append("ListResultOfWorkingScheduleWorkingScheduleMetadata{")
        sb.append("result=").append(result)
        sb.append(",haveMore=").append(haveMore)
        sb.append(",metadata=").append(metadata)
        sb.append("}")
        return sb.toString()
    }
    /**
     * The no-argument form starts with an empty list, haveMore false and metadata null.
     */
    constructor() : this(ArrayList<WorkingSchedule>(),
            false,
            null)
}
