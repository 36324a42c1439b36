package ru.gardetra.sbis.auth_social.manager

import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthEvent

/**
 * Авторизатор через социальную сеть.
 */
interface SocNetContract {

    /** Запустить авторизацию. */
    suspend fun auth()

    /**
     * Получатель результата авторизации.
     */
    fun interface Callbacks {

        /** Получен результат авторизации [event]. */
        fun onResultParsed(event: SocialAuthEvent)
    }

    /** Точка расширения для фабрик авторизаторов. */
    companion object
}
