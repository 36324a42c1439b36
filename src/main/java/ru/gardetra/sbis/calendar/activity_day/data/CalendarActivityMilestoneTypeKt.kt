/*
 * Extension members on CalendarActivityMilestoneType that map each milestone type to three things:
 * its related types, its label string resource, and whether it counts as a start. The JvmName
 * annotation fixes the name of the Java class that holds these top-level members. Each member
 * decides its answer with one exhaustive when over the receiver, and no state is shared between
 * them. In companionTypes, the work and time-off types share one group, the fact marks pair only
 * with each other, and every other family pairs its start side with its _END side.
 */
@file:JvmName("CalendarActivityMilestoneTypeKt")

package ru.gardetra.sbis.calendar.activity_day.data

import androidx.annotation.StringRes
import ru.gardetra.sbis.calendar.design.R

/**
 * Вернуть список парных вех для текущей вехи.
 *
 * @return список вех, парных текущей
 */
fun CalendarActivityMilestoneType.companionTypes(): List<CalendarActivityMilestoneType> {
    // The plan, scheduled, fact and time-off work types form one shared group, and every member of
    // it is returned, including the queried type itself. For example, WORK gets WORK and
    // TIME_OFF_END alike. START_OF_WORK_FACT and END_OF_WORK_FACT are in this list but map to
    // markOnly below, so they appear as companions of the group without getting the group back.
    // Both lists are built on every call, even when the branch taken returns a one-element list.
    val numberTypes = listOf(
        CalendarActivityMilestoneType.WORK_PLAN,
        CalendarActivityMilestoneType.START_OF_WORK_PLAN,
        CalendarActivityMilestoneType.END_OF_WORK_PLAN,
        CalendarActivityMilestoneType.WORK,
        CalendarActivityMilestoneType.START_OF_WORK,
        CalendarActivityMilestoneType.END_OF_WORK,
        CalendarActivityMilestoneType.WORK_FACT,
        CalendarActivityMilestoneType.START_OF_WORK_FACT,
        CalendarActivityMilestoneType.END_OF_WORK_FACT,
        CalendarActivityMilestoneType.TIME_OFF_START,
        CalendarActivityMilestoneType.TIME_OFF_END,
        CalendarActivityMilestoneType.TIME_OFF
    )
    // Fact start and end marks pair only with each other and with themselves. Either fact type
    // yields [START_OF_WORK_FACT, END_OF_WORK_FACT].
    val markOnly = listOf(CalendarActivityMilestoneType.START_OF_WORK_FACT, CalendarActivityMilestoneType.END_OF_WORK_FACT)
    // There is no else branch, and the when is used as an expression. A new milestone type
    // therefore does not compile until it gets a branch here and in the two properties below.
    return when (this) {
        CalendarActivityMilestoneType.WORK_PLAN,
        CalendarActivityMilestoneType.START_OF_WORK_PLAN,
        CalendarActivityMilestoneType.END_OF_WORK_PLAN,
        CalendarActivityMilestoneType.WORK,
        CalendarActivityMilestoneType.START_OF_WORK,
        CalendarActivityMilestoneType.END_OF_WORK,
        CalendarActivityMilestoneType.WORK_FACT,
        CalendarActivityMilestoneType.TIME_OFF_START,
        CalendarActivityMilestoneType.TIME_OFF_END,
        CalendarActivityMilestoneType.TIME_OFF -> numberTypes
        CalendarActivityMilestoneType.START_OF_WORK_FACT -> markOnly
        CalendarActivityMilestoneType.END_OF_WORK_FACT -> markOnly
        // For the remaining families the whole-interval type and its _START both map to the
        // matching _END, and the _END maps back to _START, each as a one-element list. For
        // example, LUNCH and LUNCH_START give [LUNCH_END], while LUNCH_END gives [LUNCH_START].
        CalendarActivityMilestoneType.TRUANCY -> listOf(CalendarActivityMilestoneType.TRUANCY_END)
        CalendarActivityMilestoneType.TRUANCY_START -> listOf(CalendarActivityMilestoneType.TRUANCY_END)
        CalendarActivityMilestoneType.TRUANCY_END -> listOf(CalendarActivityMilestoneType.TRUANCY_START)
        CalendarActivityMilestoneType.PLANNED_TIME_OFF -> listOf(CalendarActivityMilestoneType.PLANNED_TIME_OFF_END)
        CalendarActivityMilestoneType.PLANNED_TIME_OFF_START -> listOf(CalendarActivityMilestoneType.PLANNED_TIME_OFF_END)
        CalendarActivityMilestoneType.PLANNED_TIME_OFF_END -> listOf(CalendarActivityMilestoneType.PLANNED_TIME_OFF_START)
        // Telephony has no start or end variants, so the active and inactive states point at each
        // other.
        CalendarActivityMilestoneType.TELEPHONY_ACTIVE -> listOf(CalendarActivityMilestoneType.TELEPHONY_INACTIVE)
        CalendarActivityMilestoneType.TELEPHONY_INACTIVE -> listOf(CalendarActivityMilestoneType.TELEPHONY_ACTIVE)
        CalendarActivityMilestoneType.TASK_ORDER_START -> listOf(CalendarActivityMilestoneType.TASK_ORDER_END)
        CalendarActivityMilestoneType.TASK_ORDER_END -> listOf(CalendarActivityMilestoneType.TASK_ORDER_START)
        CalendarActivityMilestoneType.TASK_ORDER -> listOf(CalendarActivityMilestoneType.TASK_ORDER_END)
        CalendarActivityMilestoneType.DOWNTIME -> listOf(CalendarActivityMilestoneType.DOWNTIME_END)
        CalendarActivityMilestoneType.DOWNTIME_START -> listOf(CalendarActivityMilestoneType.DOWNTIME_END)
        CalendarActivityMilestoneType.DOWNTIME_END -> listOf(CalendarActivityMilestoneType.DOWNTIME_START)
        CalendarActivityMilestoneType.OFFSITE -> listOf(CalendarActivityMilestoneType.OFFSITE_END)
        CalendarActivityMilestoneType.OFFSITE_START -> listOf(CalendarActivityMilestoneType.OFFSITE_END)
        CalendarActivityMilestoneType.OFFSITE_END -> listOf(CalendarActivityMilestoneType.OFFSITE_START)
        CalendarActivityMilestoneType.LUNCH -> listOf(CalendarActivityMilestoneType.LUNCH_END)
        CalendarActivityMilestoneType.LUNCH_START -> listOf(CalendarActivityMilestoneType.LUNCH_END)
        CalendarActivityMilestoneType.LUNCH_END -> listOf(CalendarActivityMilestoneType.LUNCH_START)
    }
}

/**
 * The getter carries StringRes, so the returned Int is marked as a string resource id for resource
 * lookups. Several types share one string. Work whole-interval types reuse their _START text, so
 * WORK_PLAN shows the same label as START_OF_WORK_PLAN. PLANNED_TIME_OFF and TIME_OFF, with their
 * starts and ends, reuse the same three time-off strings.
 */
@get:StringRes
internal val CalendarActivityMilestoneType.activityDescription: Int
    get() = when (this) {
        CalendarActivityMilestoneType.PLANNED_TIME_OFF -> R.string.calendar_design_activity_day_time_off
        CalendarActivityMilestoneType.PLANNED_TIME_OFF_START -> R.string.calendar_design_activity_day_time_off_start
        CalendarActivityMilestoneType.PLANNED_TIME_OFF_END -> R.string.calendar_design_activity_day_time_off_end
        CalendarActivityMilestoneType.TIME_OFF -> R.string.calendar_design_activity_day_time_off
        CalendarActivityMilestoneType.TIME_OFF_START -> R.string.calendar_design_activity_day_time_off_start
        CalendarActivityMilestoneType.TIME_OFF_END -> R.string.calendar_design_activity_day_time_off_end
        CalendarActivityMilestoneType.TRUANCY_START -> R.string.calendar_design_activity_day_truancy_start
        // Whole-interval types outside the work group (TRUANCY, TASK_ORDER, DOWNTIME, OFFSITE,
        // LUNCH) have their own label instead of borrowing the _START text.
        CalendarActivityMilestoneType.TRUANCY -> R.string.calendar_design_truancy
        CalendarActivityMilestoneType.TRUANCY_END -> R.string.calendar_design_activity_day_truancy_end
        CalendarActivityMilestoneType.START_OF_WORK -> R.string.calendar_design_activity_day_start_of_work
        CalendarActivityMilestoneType.END_OF_WORK -> R.string.calendar_design_activity_day_end_of_work
        CalendarActivityMilestoneType.START_OF_WORK_PLAN -> R.string.calendar_design_activity_day_start_of_work_plan
        CalendarActivityMilestoneType.END_OF_WORK_PLAN -> R.string.calendar_design_activity_day_end_of_work_plan
        CalendarActivityMilestoneType.START_OF_WORK_FACT -> R.string.calendar_design_activity_day_start_of_work_fact
        CalendarActivityMilestoneType.END_OF_WORK_FACT -> R.string.calendar_design_activity_day_end_of_work_fact
        CalendarActivityMilestoneType.WORK_PLAN -> R.string.calendar_design_activity_day_start_of_work_plan
        CalendarActivityMilestoneType.WORK -> R.string.calendar_design_activity_day_start_of_work
        CalendarActivityMilestoneType.WORK_FACT -> R.string.calendar_design_activity_day_start_of_work_fact
        CalendarActivityMilestoneType.TELEPHONY_ACTIVE -> R.string.calendar_design_activity_day_telephony_active
        CalendarActivityMilestoneType.TELEPHONY_INACTIVE -> R.string.calendar_design_activity_day_telephony_inactive
        CalendarActivityMilestoneType.TASK_ORDER -> R.string.calendar_design_activity_day_order
        CalendarActivityMilestoneType.TASK_ORDER_START -> R.string.calendar_design_activity_day_order_start
        CalendarActivityMilestoneType.TASK_ORDER_END -> R.string.calendar_design_activity_day_order_end
        CalendarActivityMilestoneType.DOWNTIME -> R.string.calendar_design_downtime_string
        CalendarActivityMilestoneType.DOWNTIME_START -> R.string.calendar_design_activity_day_start_downtime
        CalendarActivityMilestoneType.DOWNTIME_END -> R.string.calendar_design_activity_day_end_downtime
        CalendarActivityMilestoneType.OFFSITE -> R.string.calendar_design_offsite_work
        CalendarActivityMilestoneType.OFFSITE_START -> R.string.calendar_design_activity_day_start_offsite
        CalendarActivityMilestoneType.OFFSITE_END -> R.string.calendar_design_activity_day_end_offsite
        CalendarActivityMilestoneType.LUNCH -> R.string.calendar_design_activity_lunch
        CalendarActivityMilestoneType.LUNCH_START -> R.string.calendar_design_activity_day_start_lunch
        CalendarActivityMilestoneType.LUNCH_END -> R.string.calendar_design_activity_day_end_lunch
    }

/**
 * Returns false only for the ten _END types listed first. Every other type counts as a start,
 * including whole-interval types such as LUNCH and both telephony states.
 */
internal val CalendarActivityMilestoneType.isStartMilestone: Boolean
    get() = when (this) {
        CalendarActivityMilestoneType.PLANNED_TIME_OFF_END,
        CalendarActivityMilestoneType.TIME_OFF_END,
        CalendarActivityMilestoneType.TRUANCY_END,
        CalendarActivityMilestoneType.END_OF_WORK,
        CalendarActivityMilestoneType.END_OF_WORK_PLAN,
        CalendarActivityMilestoneType.END_OF_WORK_FACT,
        CalendarActivityMilestoneType.TASK_ORDER_END,
        CalendarActivityMilestoneType.DOWNTIME_END,
        CalendarActivityMilestoneType.OFFSITE_END,
        CalendarActivityMilestoneType.LUNCH_END,
        -> false

        // Whole-interval types are grouped with the starts here. This matches companionTypes,
        // where TRUANCY, TASK_ORDER, DOWNTIME, OFFSITE and LUNCH point to their _END companion
        // just as their _START types do.
        CalendarActivityMilestoneType.TRUANCY,
        CalendarActivityMilestoneType.TRUANCY_START,
        CalendarActivityMilestoneType.TIME_OFF,
        CalendarActivityMilestoneType.PLANNED_TIME_OFF,
        CalendarActivityMilestoneType.START_OF_WORK,
        CalendarActivityMilestoneType.START_OF_WORK_PLAN,
        CalendarActivityMilestoneType.START_OF_WORK_FACT,
        CalendarActivityMilestoneType.PLANNED_TIME_OFF_START,
        CalendarActivityMilestoneType.WORK_PLAN,
        CalendarActivityMilestoneType.WORK,
        CalendarActivityMilestoneType.WORK_FACT,
        CalendarActivityMilestoneType.TELEPHONY_ACTIVE,
        CalendarActivityMilestoneType.TELEPHONY_INACTIVE,
        CalendarActivityMilestoneType.TIME_OFF_START,
        CalendarActivityMilestoneType.TASK_ORDER,
        CalendarActivityMilestoneType.TASK_ORDER_START,
        CalendarActivityMilestoneType.DOWNTIME,
        CalendarActivityMilestoneType.DOWNTIME_START,
        CalendarActivityMilestoneType.OFFSITE,
        CalendarActivityMilestoneType.OFFSITE_START,
        CalendarActivityMilestoneType.LUNCH,
        CalendarActivityMilestoneType.LUNCH_START,
        -> true
    }
