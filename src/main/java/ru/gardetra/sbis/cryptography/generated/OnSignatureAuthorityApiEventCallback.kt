package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep

/**
 * Коллбэк события изменения данных профиля пользователя
*/
@Keep
public abstract class OnSignatureAuthorityApiEventCallback constructor(name: String = "") {
    /**
     * Defaults to an empty string when no name is passed. onEvent delivers changed data as a
     * HashMap of string keys to string values.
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
     * Метод, вызываемый в случае изменения данных профиля пользователя
     * @param signatureAuthorityApiEventName имя события изменения СРП
     * @param changedData мапа изменённых данных, вида "HashMap<имя записи в БД, значение>"
     */
    public abstract fun onEvent(signatureAuthorityApiEventName: String, changedData: HashMap<String, String>)

}
