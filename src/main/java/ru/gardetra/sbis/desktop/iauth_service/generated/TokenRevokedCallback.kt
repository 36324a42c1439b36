package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Callback of [TokenRevokedEvent]: получает пользователя, чьи токены аннулированы.
 */
@Keep
abstract class TokenRevokedCallback(val name: String = "") {
    fun name(): String = name

    abstract fun onEvent(userId: UUID)
}
