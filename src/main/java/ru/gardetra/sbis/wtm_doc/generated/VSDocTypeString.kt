package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

@Keep
data class VSDocTypeString (
    val dummy: Unit? = null
) {
    /**
     * One value is a Russian word, the other the type name PlanVacationScheduleChange itself.
     */
    companion object {
        /**
         * Согласование с наименованием типа VacationSchedule
         */
        const val VACATION_SCHEDULE = "Согласование"
        /**
         * с наименованием типа PlanVacationScheduleChange
         */
        const val VACATION_SCHEDULE_CHANGE = "PlanVacationScheduleChange"
    }
}
