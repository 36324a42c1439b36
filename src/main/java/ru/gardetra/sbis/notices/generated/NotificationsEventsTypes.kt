package ru.gardetra.sbis.notices.generated

import androidx.annotation.Keep

@Keep
data class NotificationsEventsTypes(
    val dummy: Unit? = null
) {
    /**
     * These values mark whether a change was made locally or came from the server.
     */
    companion object {

        /**
         * "Local" - Изменение вызвано локально
         */
        const val CHANGE_LOCAL = "Local"

        /**
         * "Server" - Изменение вызвано сервером
         */
        const val CHANGE_SERVER = "Server"
    }
}
