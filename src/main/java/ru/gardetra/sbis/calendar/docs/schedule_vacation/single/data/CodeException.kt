package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data

import ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode

/**
 * Исключение с кодом ошибки.
 */
internal class CodeException(message: String?, val code: ScheduleSyncErrorCode) : Exception(message)

/**
 * This when has no else branch, so a new SyncErrorCode constant will not compile until it is
 * mapped here to its same-named counterpart.
 */
internal fun SyncErrorCode.toScheduleSyncErrorCode(): ScheduleSyncErrorCode =
    when (this) {
        SyncErrorCode.NONE -> ScheduleSyncErrorCode.NONE
        SyncErrorCode.SERVER_ERROR -> ScheduleSyncErrorCode.SERVER_ERROR
        SyncErrorCode.NETWORK_UNAVAILABLE -> ScheduleSyncErrorCode.NETWORK_UNAVAILABLE
        SyncErrorCode.SERVICE_BLOCKED -> ScheduleSyncErrorCode.SERVICE_BLOCKED
        SyncErrorCode.NOT_ENOUGH_RIGHTS -> ScheduleSyncErrorCode.NOT_ENOUGH_RIGHTS
    }
