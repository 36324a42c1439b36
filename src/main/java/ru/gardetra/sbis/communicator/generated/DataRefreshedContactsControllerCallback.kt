package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.HashMap

/** Интерфейс, для получения callback */
@Keep
abstract class DataRefreshedContactsControllerCallback(val name: String = "") {
    fun name(): String = name

    /**
     * Функция вызывается при событии
     *
     * @param eventData Данные события
     */
    abstract fun onEvent(eventData: HashMap<String, String>)
}
