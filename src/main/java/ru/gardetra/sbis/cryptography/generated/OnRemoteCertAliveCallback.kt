package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep

/**
 * Коллбэк события проверки того, что сертификат на удаленной стороне удалён
*/
@Keep
public abstract class OnRemoteCertAliveCallback constructor(name: String = "") {
    /**
     * Defaults to an empty string when no name is passed. onEvent delivers thumbprints as an
     * ArrayList together with a single status flag.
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
     * Метод, вызываемый после окончания проверки.
     * @param thumbprints отпечатки проверяемых сертификатов, которые удалены на удаленной стороне
     * @param status статус проверки сертификатов (true - все сертфикаты присутствуют и проверка прошла успешно, false - иначе)
     */
    public abstract fun onEvent(thumbprints: ArrayList<String>, status: Boolean)

}
