@file:JvmName("CalendarActivityMilestoneTypeKt")

package ru.gardetra.sbis.calendar.activity_day.data

/**
 * Вернуть список парных вех для текущей вехи.
 *
 * @return список вех, парных текущей
 */
fun CalendarActivityMilestoneType.companionTypes(): List<CalendarActivityMilestoneType> {
    // Every plan, work, fact and time-off type returns this same list, which includes the type
    // itself, so WORK_PLAN pairs with TIME_OFF_END and with WORK_PLAN.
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
    // A fact start or end pairs only with these two fact marks, itself included, not with the
    // wider group.
    val markOnly = listOf(CalendarActivityMilestoneType.START_OF_WORK_FACT, CalendarActivityMilestoneType.END_OF_WORK_FACT)
    // The when has no else branch, so it must name every constant; adding a milestone type breaks
    // compilation until it gets a branch here.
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
        // The combined type and its start both pair with the end, while the end pairs back with
        // the start only, never with the combined type; the groups below follow this pattern.
        CalendarActivityMilestoneType.TRUANCY -> listOf(CalendarActivityMilestoneType.TRUANCY_END)
        CalendarActivityMilestoneType.TRUANCY_START -> listOf(CalendarActivityMilestoneType.TRUANCY_END)
        CalendarActivityMilestoneType.TRUANCY_END -> listOf(CalendarActivityMilestoneType.TRUANCY_START)
        CalendarActivityMilestoneType.PLANNED_TIME_OFF -> listOf(CalendarActivityMilestoneType.PLANNED_TIME_OFF_END)
        CalendarActivityMilestoneType.PLANNED_TIME_OFF_START -> listOf(CalendarActivityMilestoneType.PLANNED_TIME_OFF_END)
        CalendarActivityMilestoneType.PLANNED_TIME_OFF_END -> listOf(CalendarActivityMilestoneType.PLANNED_TIME_OFF_START)
        // Telephony has no combined type, so its two states simply point at each other.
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
