package ru.gardetra.sbis.desktop.periodic_auth_support.generated

import androidx.annotation.Keep

/**
 * Событие вызывается при завершении процесса авторизации по коду
 * Экземпляр обработчика представлен базовым классом, который SDK реализует как проекцию на C++ функцию.
 */
@Keep
public abstract class AuthFinishedAuthCodeSupportCallback(
    /**
     * Название подписчика
     */
    val name: String = ""
)
{
    /**
     * Название подписчика
     */
    fun name(): String = name

    /**
     * Событие вызывается при завершении процесса авторизации по коду
     */
    abstract fun onEvent(): Unit

}
