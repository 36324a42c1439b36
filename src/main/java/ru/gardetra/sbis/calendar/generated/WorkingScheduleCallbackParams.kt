/*
 * Pairs an optional schedule filter with a reason text; the no-argument constructor gives a null
 * filter and an empty reason.
 */
package ru.gardetra.sbis.calendar.generated

class WorkingScheduleCallbackParams (
        var filter: WorkingScheduleFilter?,
        var reason: String
) {
    override fun toString(): String {
        return ("WorkingScheduleCallbackParams{"
            + "filter=" + filter
            + ",reason=" + reason
            + "}")
    }

    constructor() : this(null, "")
}
