package ru.gardetra.sbis.desktop.iauth_service.generated

import java.util.UUID

/**
 * Subclasses implement onEvent. name defaults to an empty string when omitted.
 */
abstract class TokenUpdateCallback(
    val name: String = ""
) {
    /**
     * @return имя колбека.
     */
    fun name(): String = name

    /**
     * Вызывается при обновлении токена аутентификации.
     * @param authToken токен аутентификации
     */
    abstract fun onEvent(authToken: UUID)

    companion object
}
