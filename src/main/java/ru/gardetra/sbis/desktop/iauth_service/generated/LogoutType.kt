package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

/**
 * Причина выхода из аккаунта.
 */
@Keep
enum class LogoutType {
    USER,
    ACCOUNT_CHANGED
}
