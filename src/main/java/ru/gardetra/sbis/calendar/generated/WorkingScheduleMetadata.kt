package ru.gardetra.sbis.calendar.generated

/**
 * A schedule of an executor of the current authed user
 */
class WorkingScheduleMetadata(
        /**
         * A schedule of the current user
         */
        var currentUserSchedule: WorkingSchedule?,
        /**
         * Whether currentUserSchedule is cached fully
         */
        var isFullyCached: Boolean
) {
    /**
     * Prints both fields; a missing schedule shows as "null".
     */
    override fun toString(): String{
        var ret: String = "WorkingScheduleMetadata{"
        ret += "currentUserSchedule="+"$currentUserSchedule"
        ret += ",isFullyCached="+"$isFullyCached"
        ret += "}"
        return ret
    }
    /**
     * Empty metadata: no schedule, and not fully cached.
     */
    constructor()
     : this(
            null,
            false)
}
