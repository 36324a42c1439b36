/*
 * Turns document-load statuses and sync failure codes into user-facing messages, with each message
 * text read through the injected StringProvider. Sync errors are matched by comparing raw code and
 * event-type strings against enum constant names, so callers pass names rather than enum values.
 */
package ru.gardetra.sbis.calendar.providers.error_message_provider

import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.generated.GetDocumentStatus
import ru.gardetra.sbis.calendar.generated.SyncErrorCode
import ru.gardetra.sbis.common.util.StringProvider

internal class ErrorMessageProvider (
    private val stringProvider: StringProvider
) {

    /**
     * Shared fallback for any status or code that the two public methods do not handle explicitly.
     */
    private fun unknownError(): String {
        return stringProvider.getString(R.string.calendar_design_server_response_other_error)
    }

    /**
     * SUCCESS produces no message, and any status not listed falls back to the generic error text.
     */
    fun documentStatusError(status: GetDocumentStatus): String {
        return when (status) {
            GetDocumentStatus.SUCCESS -> ""
            GetDocumentStatus.CONNECTION_PROBLEMS -> stringProvider.getString(R.string.calendar_design_server_response_cannot_open_document_offline)
            GetDocumentStatus.SERVER_ERROR -> stringProvider.getString(R.string.calendar_design_server_response_server_error)
            else -> unknownError()
        }
    }

    /**
     * Matching is exact and case-sensitive: errorCode "CONFLICT_ERROR" with eventType "SICK_LEAVE"
     * gives the sick-leave conflict text, while a lowercase "conflict_error" falls through to the
     * generic error.
     */
    fun syncError(errorCode: String, eventType: String) : String {
        return when(errorCode) {
            SyncErrorCode.CONFLICT_ERROR.name -> {
                when(eventType) {
                    EventType.TIME_OFF.name -> stringProvider.getString(R.string.calendar_design_sync_error_conflict_error_time_off)
                    EventType.SICK_LEAVE.name -> stringProvider.getString(R.string.calendar_design_sync_error_conflict_error_sick_leave)
                    else -> stringProvider.getString(R.string.calendar_design_sync_error_conflict_error_event)
                }
            }
            SyncErrorCode.SERVER_ERROR.name -> stringProvider.getString(R.string.calendar_design_sync_error_server_error_event)
            // For event types other than time off and sick leave, a logic error reuses the
            // SERVER_ERROR text.
            SyncErrorCode.LOGIC_ERROR.name -> {
                when(eventType) {
                    EventType.TIME_OFF.name -> stringProvider.getString(R.string.calendar_design_sync_error_logic_error_time_off)
                    EventType.SICK_LEAVE.name -> stringProvider.getString(R.string.calendar_design_sync_error_logic_error_sick_leave)
                    else -> stringProvider.getString(R.string.calendar_design_sync_error_server_error_event)
                }
            }
            // This code and the next one ignore the event type entirely.
            SyncErrorCode.SICK_LEAVE_INTERSECTION.name -> stringProvider.getString(R.string.calendar_design_sync_error_sick_leave_intersection)
            SyncErrorCode.EMPLOYEE_IS_NOT_HIRED.name -> stringProvider.getString(R.string.calendar_design_sync_error_employee_is_not_hired)
            else -> unknownError()
        }

    }
}
