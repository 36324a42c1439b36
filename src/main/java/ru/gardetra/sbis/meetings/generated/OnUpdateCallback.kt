package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Обратный вызов на изменения вебинара.
 */
@Keep
abstract class OnUpdateCallback(private val name: String = "") {

    /**
     * getName and name are two accessors for the same constructor argument.
     */
    fun getName(): String {
        return name
    }

    fun name(): String {
        return name
    }

    /**
     * Обработчик события изменения вебинара.
     *
     * @param webinarId  идентификатор вебинара.
     */
    abstract fun onEvent(webinarId: UUID)

}
