package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

/**
 * Обработчик события получения списка комнат.
 */
@Keep
abstract class OnUpdateRoomsCallback(private val name: String = "") {

    /**
     * getName and name return the same constructor argument.
     */
    fun getName(): String {
        return name
    }

    fun name(): String {
        return name
    }

    /**
     * Обработчик события получения списка комнат.
     */
    abstract fun onEvent()

}
