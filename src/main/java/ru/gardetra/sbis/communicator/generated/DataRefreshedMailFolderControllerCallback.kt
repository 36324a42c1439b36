package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/** Интерфейс, для получения callback */
@Keep
public abstract class DataRefreshedMailFolderControllerCallback(val name: String = "") {
    /**
     * This returns the constructor argument. Unlike DataRefreshedMailControllerCallback, this
     * onEvent receives no data.
     */
    public fun name(): String = name

    /** Функция вызывается при событии */
    public abstract fun onEvent(): Unit
}
