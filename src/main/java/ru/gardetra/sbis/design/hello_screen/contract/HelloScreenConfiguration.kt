package ru.gardetra.sbis.design.hello_screen.contract

/** Конфигурация мини-приложения "Подключение аккаунта". */
internal data class HelloScreenConfiguration(
    val cachedUrl: String
)
