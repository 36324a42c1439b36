package ru.gardetra.sbis.desktop.periodic_auth_support.generated

import androidx.annotation.Keep

/**
 * Событие Завершено.
 *
 * Событие связано с окончанием вызова метода.
 */
@Keep
@Suppress("RedundantSuppression")
abstract class FinishedCallback {
    val name: String

    /**
     * Событие Завершено.
     *
     * Событие связано с окончанием вызова метода.
     * @param name
     */
    @JvmOverloads
    constructor(name: String = "") {
        this.name = name
    }

    /**
     * Метод обратного вызова.
     */
    abstract fun onEvent()

    /**
     * @brief Получить имя.
     * @return String
     */
    fun name(): String = name
}
