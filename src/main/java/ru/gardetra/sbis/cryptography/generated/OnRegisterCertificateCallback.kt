package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep

/**
 * Коллбэк события регистрации сертификата
*/
@Keep
public abstract class OnRegisterCertificateCallback constructor(name: String = "") {
    /**
     * Defaults to an empty string when no name is passed. It is set once in init and is read-only
     * afterwards.
     */
    public val name: String

    /**
     * Конструктор с именем
     * @param name - имя реализации, для отладки
     */
    init {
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
     * Метод, вызывающийся после регистрации сертификата
     * @param data параметры сертификата
     */
    public abstract fun onEvent(data: RegistrationResult)

}
