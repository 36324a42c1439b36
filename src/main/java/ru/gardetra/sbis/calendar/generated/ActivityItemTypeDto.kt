/*
 * Lists the kinds of activity item; ActivityItemDto keeps one in activityItemType, with REGULAR as
 * the default.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

/**
 * @SelfDocumented
 */
@Keep
enum class ActivityItemTypeDto {
    REGULAR,
    CHECKPOINT,
    ROOM,
    GEOMARK,
    CASH,
    START_STOP_WORK_PLAN,
    START_STOP_WORK_FACT,
    START_STOP_WORK,
    TIME_OFF,
    PLANNED_TIME_OFF,
    TRUANCY,
    TELEPHONY,
    GROUP_HEADER,
    TASK_ORDER,
    WORK,
    DOWNTIME,
    FIELD_WORK,
    LUNCH,
    SALE,
    ;
}
