package ru.gardetra.sbis.instructions.generated

import androidx.annotation.Keep

/**
 * Подписчик на ошибки, возникшие при загрузке списков.
 * @property name Имя подписчика.
 */
@Suppress("CanBeParameter")
@Keep
abstract class DataErrorCallback(val name: String = "")
{
    /**
     * Имя подписчика.
     */
    fun name(): String = name

    /**
     * Событие появления ошибки.
     */
    abstract fun onEvent(information: ErrorInformation)

}
