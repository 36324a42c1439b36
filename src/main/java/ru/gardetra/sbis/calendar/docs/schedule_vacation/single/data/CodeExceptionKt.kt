@file:JvmName("CodeExceptionKt")

package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data

import ru.gardetra.sbis.calendar.generated.SyncErrorCode

/**
 * Converts each calendar sync code to the constant of the same name. The when has no else branch,
 * so a constant added to SyncErrorCode will not compile until it is mapped here.
 */
internal fun SyncErrorCode.toScheduleSyncErrorCode() = when (this) {
    SyncErrorCode.NONE -> ScheduleSyncErrorCode.NONE
    SyncErrorCode.CONFLICT_ERROR -> ScheduleSyncErrorCode.CONFLICT_ERROR
    SyncErrorCode.SERVER_ERROR -> ScheduleSyncErrorCode.SERVER_ERROR
    SyncErrorCode.LOGIC_ERROR -> ScheduleSyncErrorCode.LOGIC_ERROR
    SyncErrorCode.SICK_LEAVE_INTERSECTION -> ScheduleSyncErrorCode.SICK_LEAVE_INTERSECTION
    SyncErrorCode.EMPLOYEE_IS_NOT_HIRED -> ScheduleSyncErrorCode.EMPLOYEE_IS_NOT_HIRED
    SyncErrorCode.EMPTY_DESCRIPTION -> ScheduleSyncErrorCode.EMPTY_DESCRIPTION
    SyncErrorCode.NOT_A_WORKDAY_TIME_OFF -> ScheduleSyncErrorCode.NOT_A_WORKDAY_TIME_OFF
    SyncErrorCode.TIME_OFF_INTERSECTION -> ScheduleSyncErrorCode.TIME_OFF_INTERSECTION
    SyncErrorCode.TIME_OFF_IS_TOO_LONG -> ScheduleSyncErrorCode.TIME_OFF_IS_TOO_LONG
    SyncErrorCode.TIME_OFF_LIMIT_EXCEEDED -> ScheduleSyncErrorCode.TIME_OFF_LIMIT_EXCEEDED
    SyncErrorCode.NOTIFICATION_TIME_HAS_PASSED -> ScheduleSyncErrorCode.NOTIFICATION_TIME_HAS_PASSED
    SyncErrorCode.SYNC_STATUS_WAS_CHANGED -> ScheduleSyncErrorCode.SYNC_STATUS_WAS_CHANGED
    SyncErrorCode.BAD_TIME_INTERVAL -> ScheduleSyncErrorCode.BAD_TIME_INTERVAL
    SyncErrorCode.VACATION_INTERSECTION -> ScheduleSyncErrorCode.VACATION_INTERSECTION
    SyncErrorCode.OTHER_ERROR -> ScheduleSyncErrorCode.OTHER_ERROR
    SyncErrorCode.VACATION_ON_HOLIDAY -> ScheduleSyncErrorCode.VACATION_ON_HOLIDAY
    SyncErrorCode.EVENT_MUST_REMAIN_BUSINESS -> ScheduleSyncErrorCode.EVENT_MUST_REMAIN_BUSINESS
    SyncErrorCode.EVENT_MUST_REMAIN_PERSONAL -> ScheduleSyncErrorCode.EVENT_MUST_REMAIN_PERSONAL
    SyncErrorCode.EVENT_CALENDAR_LIST_REQUIRED -> ScheduleSyncErrorCode.EVENT_CALENDAR_LIST_REQUIRED
    // Under this code the failure can carry the existing plan vacations, as ChoosePlanVacation
    // does through its plans list.
    SyncErrorCode.CHOOSE_PLAN_VACATIONS -> ScheduleSyncErrorCode.CHOOSE_PLAN_VACATIONS
    SyncErrorCode.PLAN_VACATION_TOO_FAR -> ScheduleSyncErrorCode.PLAN_VACATION_TOO_FAR
    SyncErrorCode.ALLDAY_TIME_OFF_WITHOUT_PAY -> ScheduleSyncErrorCode.ALLDAY_TIME_OFF_WITHOUT_PAY
    SyncErrorCode.NETWORK_UNAVAILABLE -> ScheduleSyncErrorCode.NETWORK_UNAVAILABLE
    SyncErrorCode.NEED_CHANGE_TYPE_TO_ALLDAY -> ScheduleSyncErrorCode.NEED_CHANGE_TYPE_TO_ALLDAY
    SyncErrorCode.EMPLOYEE_HIRED_WITH_INTERNAL_POSITIONS -> ScheduleSyncErrorCode.EMPLOYEE_HIRED_WITH_INTERNAL_POSITIONS
    SyncErrorCode.TIME_OFF_INCORRECT_CAN_CREATE_FOR_THE_WHOLE_DAY -> ScheduleSyncErrorCode.TIME_OFF_INCORRECT_CAN_CREATE_FOR_THE_WHOLE_DAY
    SyncErrorCode.WAIT -> ScheduleSyncErrorCode.WAIT
    SyncErrorCode.SICK_LEAVE_END_DATE_LATER_THAN_THE_DATE_OF_DISMISSAL -> ScheduleSyncErrorCode.SICK_LEAVE_END_DATE_LATER_THAN_THE_DATE_OF_DISMISSAL
    SyncErrorCode.NEED_TO_CHOOSE_EXECUTOR -> ScheduleSyncErrorCode.NEED_TO_CHOOSE_EXECUTOR
    SyncErrorCode.VACATION_SCHEDULE_CHANGES_IS_NOT_APPROVAL -> ScheduleSyncErrorCode.VACATION_SCHEDULE_CHANGES_IS_NOT_APPROVAL
    SyncErrorCode.NEED_SIGN -> ScheduleSyncErrorCode.NEED_SIGN
    SyncErrorCode.NEED_TO_CONTINUE_DOCFLOW -> ScheduleSyncErrorCode.NEED_TO_CONTINUE_DOCFLOW
}

/**
 * The wtm_doc enum has only five codes. Mapping them onto the same ScheduleSyncErrorCode lets
 * callers handle failures from both sources through one enum. Its when is also exhaustive with no
 * else.
 */
internal fun ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode.toScheduleSyncErrorCode() = when (this){
    ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode.NONE -> ScheduleSyncErrorCode.NONE
    ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode.SERVER_ERROR -> ScheduleSyncErrorCode.SERVER_ERROR
    ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode.NETWORK_UNAVAILABLE -> ScheduleSyncErrorCode.NETWORK_UNAVAILABLE
    ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode.SERVICE_BLOCKED -> ScheduleSyncErrorCode.SERVICE_BLOCKED
    ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode.NOT_ENOUGH_RIGHTS -> ScheduleSyncErrorCode.NOT_ENOUGH_RIGHTS
}
