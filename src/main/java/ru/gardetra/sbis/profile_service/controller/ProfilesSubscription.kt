package ru.gardetra.sbis.profile_service.controller

/**
 * Подписка на обновление данных профилей.
 */
interface ProfilesSubscription {

    /** Включить подписку. */
    fun enable()

    /** Выключить подписку. */
    fun disable()
}
