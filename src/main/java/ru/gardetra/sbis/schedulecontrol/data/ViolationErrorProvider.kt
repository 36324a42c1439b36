/*
 * Maps an error status code to the string resource that the empty-state view shows, or to 0 when
 * no message should appear.
 */
package ru.gardetra.sbis.schedulecontrol.data

import ru.gardetra.sbis.schedule_control.generated.VErrorStatusCode
import ru.gardetra.sbis.schedulecontrol.R

fun getViolationEmptyViewErrorId(code: VErrorStatusCode): Int {
    return when (code) {
        // Network errors and an unattached phone number give 0, which is never a valid resource
        // id, so callers must check for it.
        VErrorStatusCode.NETWORK_EXCEPTION,
        VErrorStatusCode.UNATTACHED_PHONE_NUMBER -> 0
        VErrorStatusCode.SERVICE_BLOCKED -> R.string.schedule_control_server_response_service_blocked
        VErrorStatusCode.NOT_ENOUGH_RIGHTS -> R.string.schedule_control_server_response_permitted_view_error
        VErrorStatusCode.DOCUMENT_CREATION_BL_ERROR -> R.string.schedule_control_server_response_creation_bl_error
        // OTHER_ERROR and every code not listed here share the same generic message.
        VErrorStatusCode.OTHER_ERROR -> R.string.schedule_control_server_response_other_error
        VErrorStatusCode.ONLINE_ERROR -> R.string.schedule_control_server_response_online_error
        else -> R.string.schedule_control_server_response_other_error
    }
}
