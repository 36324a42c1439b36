package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

/**
 * Обработчик события.
 */
@Keep
abstract class BadgesPersonCardAccessCallback(
    val name: String = ""
) {
    /**
     * Возвращает имя обработчика.
     * @return Имя обработчика.
     */
    fun name(): String {
        // Returns the constructor value, which is empty unless a subclass passes one.
        return this.name
    }

    /**
     * Функция действия.
     */
    abstract fun onEvent()
}
