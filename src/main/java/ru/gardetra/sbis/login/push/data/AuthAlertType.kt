package ru.gardetra.sbis.login.push.data

/**
 * Типы авторизаций.
 */
enum class AuthAlertType {

    /**
     * Авторизация по ссылке
     */
    LINK,

    /**
     * Пуш-авторизация с данными доступа
     */
    PUSH,

    /**
     * Пуш-авторизация лишь с заголовком
     */
    PUSH_TITLE_ONLY
}
