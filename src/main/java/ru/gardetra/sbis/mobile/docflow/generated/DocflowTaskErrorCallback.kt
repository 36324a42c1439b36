package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

/**
 * Подписчик на событие об ошибке в транспорте
 */
@Keep
abstract class DocflowTaskErrorCallback (
        name: String = ""
) {
    /**
     * Fixed at construction, an empty string when not given.
     */
    val name: String

    /**
     * Returns the same value as the name property, as a method.
     */
    fun name(): String {
        return name
    }

    init {
        this.name = name
    }

    /**
     * Вызов функции при возникновении события
     * 
     * @param [params] - Параметры события
     */
    abstract fun onEvent(params: DocflowTaskErrorInfo)
}
