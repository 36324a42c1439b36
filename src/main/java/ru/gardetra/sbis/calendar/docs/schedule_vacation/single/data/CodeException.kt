/*
 * Carries a failure message together with a ScheduleSyncErrorCode, so the card can react to errors
 * by one code type. Two extension functions convert the generated SyncErrorCode enums of the
 * wtm_doc and calendar modules to that type. Each maps a constant to the ScheduleSyncErrorCode of
 * the same name and nothing else. The message is nullable and passes unchanged to Exception.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data

import ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode

/**
 * Исключение с кодом ошибки.
 */
internal class CodeException(message: String?, val code: ScheduleSyncErrorCode) : Exception(message)

/**
 * Maps the five wtm_doc codes. The when is an exhaustive expression with no else, so a constant
 * added to that enum fails compilation until it gets a branch here.
 */
internal fun SyncErrorCode.toScheduleSyncErrorCode(): ScheduleSyncErrorCode =
    when (this) {
        /**
         * NONE also has a counterpart, so converting a success result gives NONE; it is never
         * turned into null or an error.
         */
        SyncErrorCode.NONE -> ScheduleSyncErrorCode.NONE
        SyncErrorCode.SERVER_ERROR -> ScheduleSyncErrorCode.SERVER_ERROR
        SyncErrorCode.NETWORK_UNAVAILABLE -> ScheduleSyncErrorCode.NETWORK_UNAVAILABLE
        /**
         * SERVICE_BLOCKED and NOT_ENOUGH_RIGHTS appear only in this mapping; a calendar code never
         * converts to either of them.
         */
        SyncErrorCode.SERVICE_BLOCKED -> ScheduleSyncErrorCode.SERVICE_BLOCKED
        SyncErrorCode.NOT_ENOUGH_RIGHTS -> ScheduleSyncErrorCode.NOT_ENOUGH_RIGHTS
    }

/**
 * Converts each calendar sync code to the constant of the same name. The when has no else branch,
 * so a constant added to the calendar SyncErrorCode will not compile until it is mapped here.
 */
internal fun ru.gardetra.sbis.calendar.generated.SyncErrorCode.toScheduleSyncErrorCode() = when (this) {
    // NONE, SERVER_ERROR and NETWORK_UNAVAILABLE come from both mappings, so a
    // ScheduleSyncErrorCode with one of these values does not tell which module reported it.
    ru.gardetra.sbis.calendar.generated.SyncErrorCode.NONE -> ScheduleSyncErrorCode.NONE
    // CONFLICT_ERROR and every following constant except SERVER_ERROR and NETWORK_UNAVAILABLE can
    // be produced only from calendar codes.
    ru.gardetra.sbis.calendar.generated.SyncErrorCode.CONFLICT_ERROR -> ScheduleSyncErrorCode.CONFLICT_ERROR
    ru.gardetra.sbis.calendar.generated.SyncErrorCode.SERVER_ERROR -> ScheduleSyncErrorCode.SERVER_ERROR
    ru.gardetra.sbis.calendar.generated.SyncErrorCode.LOGIC_ERROR -> ScheduleSyncErrorCode.LOGIC_ERROR
    ru.gardetra.sbis.calendar.generated.SyncErrorCode.SICK_LEAVE_INTERSECTION -> ScheduleSyncErrorCode.SICK_LEAVE_INTERSECTION
    ru.gardetra.sbis.calendar.generated.SyncErrorCode.EMPLOYEE_IS_NOT_HIRED -> ScheduleSyncErrorCode.EMPLOYEE_IS_NOT_HIRED
    ru.gardetra.sbis.calendar.generated.SyncErrorCode.EMPTY_DESCRIPTION -> ScheduleSyncErrorCode.EMPTY_DESCRIPTION
    ru.gardetra.sbis.calendar.generated.SyncErrorCode.NOT_A_WORKDAY_TIME_OFF -> ScheduleSyncErrorCode.NOT_A_WORKDAY_TIME_OFF
    ru.gardetra.sbis.calendar.generated.SyncErrorCode.TIME_OFF_INTERSECTION -> ScheduleSyncErrorCode.TIME_OFF_INTERSECTION
    ru.gardetra.sbis.calendar.generated.SyncErrorCode.TIME_OFF_IS_TOO_LONG -> ScheduleSyncErrorCode.TIME_OFF_IS_TOO_LONG
    ru.gardetra.sbis.calendar.generated.SyncErrorCode.TIME_OFF_LIMIT_EXCEEDED -> ScheduleSyncErrorCode.TIME_OFF_LIMIT_EXCEEDED
    ru.gardetra.sbis.calendar.generated.SyncErrorCode.NOTIFICATION_TIME_HAS_PASSED -> ScheduleSyncErrorCode.NOTIFICATION_TIME_HAS_PASSED
    ru.gardetra.sbis.calendar.generated.SyncErrorCode.SYNC_STATUS_WAS_CHANGED -> ScheduleSyncErrorCode.SYNC_STATUS_WAS_CHANGED
    ru.gardetra.sbis.calendar.generated.SyncErrorCode.BAD_TIME_INTERVAL -> ScheduleSyncErrorCode.BAD_TIME_INTERVAL
    ru.gardetra.sbis.calendar.generated.SyncErrorCode.VACATION_INTERSECTION -> ScheduleSyncErrorCode.VACATION_INTERSECTION
    // OTHER_ERROR gets its own constant too; no calendar code is merged into a general error.
    ru.gardetra.sbis.calendar.generated.SyncErrorCode.OTHER_ERROR -> ScheduleSyncErrorCode.OTHER_ERROR
    ru.gardetra.sbis.calendar.generated.SyncErrorCode.VACATION_ON_HOLIDAY -> ScheduleSyncErrorCode.VACATION_ON_HOLIDAY
    ru.gardetra.sbis.calendar.generated.SyncErrorCode.EVENT_MUST_REMAIN_BUSINESS -> ScheduleSyncErrorCode.EVENT_MUST_REMAIN_BUSINESS
    ru.gardetra.sbis.calendar.generated.SyncErrorCode.EVENT_MUST_REMAIN_PERSONAL -> ScheduleSyncErrorCode.EVENT_MUST_REMAIN_PERSONAL
    ru.gardetra.sbis.calendar.generated.SyncErrorCode.EVENT_CALENDAR_LIST_REQUIRED -> ScheduleSyncErrorCode.EVENT_CALENDAR_LIST_REQUIRED
    ru.gardetra.sbis.calendar.generated.SyncErrorCode.CHOOSE_PLAN_VACATIONS -> ScheduleSyncErrorCode.CHOOSE_PLAN_VACATIONS
    ru.gardetra.sbis.calendar.generated.SyncErrorCode.PLAN_VACATION_TOO_FAR -> ScheduleSyncErrorCode.PLAN_VACATION_TOO_FAR
    ru.gardetra.sbis.calendar.generated.SyncErrorCode.ALLDAY_TIME_OFF_WITHOUT_PAY -> ScheduleSyncErrorCode.ALLDAY_TIME_OFF_WITHOUT_PAY
    // Same target as the wtm_doc NETWORK_UNAVAILABLE branch, so both paths give equal enum values.
    ru.gardetra.sbis.calendar.generated.SyncErrorCode.NETWORK_UNAVAILABLE -> ScheduleSyncErrorCode.NETWORK_UNAVAILABLE
    ru.gardetra.sbis.calendar.generated.SyncErrorCode.NEED_CHANGE_TYPE_TO_ALLDAY -> ScheduleSyncErrorCode.NEED_CHANGE_TYPE_TO_ALLDAY
    ru.gardetra.sbis.calendar.generated.SyncErrorCode.EMPLOYEE_HIRED_WITH_INTERNAL_POSITIONS -> ScheduleSyncErrorCode.EMPLOYEE_HIRED_WITH_INTERNAL_POSITIONS
    ru.gardetra.sbis.calendar.generated.SyncErrorCode.TIME_OFF_INCORRECT_CAN_CREATE_FOR_THE_WHOLE_DAY -> ScheduleSyncErrorCode.TIME_OFF_INCORRECT_CAN_CREATE_FOR_THE_WHOLE_DAY
    ru.gardetra.sbis.calendar.generated.SyncErrorCode.WAIT -> ScheduleSyncErrorCode.WAIT
    ru.gardetra.sbis.calendar.generated.SyncErrorCode.SICK_LEAVE_END_DATE_LATER_THAN_THE_DATE_OF_DISMISSAL -> ScheduleSyncErrorCode.SICK_LEAVE_END_DATE_LATER_THAN_THE_DATE_OF_DISMISSAL
    ru.gardetra.sbis.calendar.generated.SyncErrorCode.NEED_TO_CHOOSE_EXECUTOR -> ScheduleSyncErrorCode.NEED_TO_CHOOSE_EXECUTOR
    ru.gardetra.sbis.calendar.generated.SyncErrorCode.VACATION_SCHEDULE_CHANGES_IS_NOT_APPROVAL -> ScheduleSyncErrorCode.VACATION_SCHEDULE_CHANGES_IS_NOT_APPROVAL
    ru.gardetra.sbis.calendar.generated.SyncErrorCode.NEED_SIGN -> ScheduleSyncErrorCode.NEED_SIGN
    ru.gardetra.sbis.calendar.generated.SyncErrorCode.NEED_TO_CONTINUE_DOCFLOW -> ScheduleSyncErrorCode.NEED_TO_CONTINUE_DOCFLOW
    ru.gardetra.sbis.calendar.generated.SyncErrorCode.NEED_TO_CHOOSE_VSH_OR_FACT -> ScheduleSyncErrorCode.NEED_TO_CHOOSE_VSH_OR_FACT
    ru.gardetra.sbis.calendar.generated.SyncErrorCode.EVENT_INTERSECTION -> ScheduleSyncErrorCode.EVENT_INTERSECTION
    // Branch order does not matter: each constant appears once, and the exhaustive when only
    // requires that all constants are listed.
    ru.gardetra.sbis.calendar.generated.SyncErrorCode.EVENT_INTERSECTION_WITHOUT_GAPS -> ScheduleSyncErrorCode.EVENT_INTERSECTION_WITHOUT_GAPS
}
