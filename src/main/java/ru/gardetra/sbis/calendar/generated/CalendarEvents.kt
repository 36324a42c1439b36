/*
 * Collects four event name constants in a companion object, each string sharing the "calendar."
 * prefix.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

@Keep
data class CalendarEvents(val dummy : Unit? = null){

    companion object{

        const val CALENDAR_DATA_LOADING = "calendar.calendar_data_loading"

        const val NETWORK_CONNECTION_ERROR = "calendar.network_connection_error"

        const val CUSTOM_ERROR = "calendar.custom_error"

        /**
         * The string value drops the word "calendar" that the constant name carries, giving
         * "calendar.permission_denied".
         */
        const val CALENDAR_PERMISSION_DENIED = "calendar.permission_denied"

    }
}
