package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Callback of [LogoutCompleteEvent]: получает пользователя и причину выхода.
 */
@Keep
abstract class LogoutCompleteCallback(val name: String = "") {
    fun name(): String = name

    abstract fun onEvent(userId: UUID, type: LogoutType)
}
