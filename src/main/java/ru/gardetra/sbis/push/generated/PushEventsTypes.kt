package ru.gardetra.sbis.push.generated

import androidx.annotation.Keep

/**
 * Constants naming the source of a change. dummy is there for the same reason as in PushEvents.
 */
@Keep
data class PushEventsTypes(val dummy: Unit? = null) {
    companion object {
        /**
         * Параметры изменены пользовательскими настройками.
         */
        const val CHANGE_LOCAL = "Local"

        /**
         * Параметры изменены по пришедшему пушу.
         */
        const val CHANGE_SERVER = "Server"
    }
}
