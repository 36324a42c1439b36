package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.HashMap

/** Интерфейс, для получения callback */
@Keep
public abstract class DataRefreshedMailControllerCallback(val name: String = "") {
    /**
     * This returns the constructor argument, the same value as the name property.
     */
    public fun name(): String = name

    /**
     * Функция вызывается при событии
     *
     * @param eventData Данные события
     */
    public abstract fun onEvent(eventData: HashMap<String, String>): Unit
}
