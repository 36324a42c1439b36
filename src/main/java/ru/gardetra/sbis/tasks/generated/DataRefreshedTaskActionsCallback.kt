package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep

/**
 * Event listener.
 */
@Keep
abstract class DataRefreshedTaskActionsCallback(val name: String = "") {

    /**
     * Name this event listener
     */
    fun name(): String {
        // Returns the name given at construction, an empty string when none was passed.
        return name
    }

    /**
     * Обработчик в случае обновления данных
     * @param callbackData информация об обновлении
     */
    abstract fun onEvent(callbackData: TaskActionsCallbackData)
}
