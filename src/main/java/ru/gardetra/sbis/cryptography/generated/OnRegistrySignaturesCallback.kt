package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep

/**
 * Коллбэк события регистрации подписей
*/
@Keep
public abstract class OnRegistrySignaturesCallback constructor(name: String = "") {
    /**
     * Defaults to an empty string when no name is passed. onEvent receives a nullable id, so
     * implementations must handle null.
     */
    public val name: String

    /**
     * Конструктор с именем
     * @param name - имя реализации, для отладки
     */
    init {
        // Assigned once here. The property is read-only afterwards.
        this.name = name
    }

    /**
     * Возвращает имя реализации
     * @return name
     */
    public fun name(): String {
        // Returns the same value as the name property.
        return name
    }

    /**
     * Метод, вызывающийся после завершения регистрации подписей. Параметры зависят от того, прошло ли регистрация без ошибок
     * @param id id сущности с зарегистрированной подписью
     * @param type тип сущности с зарегистрированной подписью
     * @param error признак наличия ошибки при регистрации
     */
    public abstract fun onEvent(id: Long?, type: CpType, error: Boolean)

}
