package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

/**
 * Параметры подтверждения
 */
@Keep
 data class ConfirmParams(
    /**
     * Новый пароль
     */
    var novelPassword: String? = null
)
