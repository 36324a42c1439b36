package ru.gardetra.sbis.login.common.domain.datastructures.password

import androidx.annotation.StringRes
import ru.gardetra.sbis.login.common.R

/**
 * Уровень надёжности пароля.
 *
 * @param securityTextResId текст для пользователя о надёжности пароля
 */
enum class PasswordSecureLevel(@StringRes val securityTextResId: Int) {
    /** Надёжность не показывается. */
    HIDDEN(R.string.auth_common_empty_string),

    /** Пароль не указан. */
    EMPTY(R.string.auth_common_empty_field_error),

    /** Низкая надёжность. */
    LOW(R.string.auth_common_low_password_security),

    /** Средняя надёжность. */
    AVERAGE(R.string.auth_common_medium_password_security),

    /** Высокая надёжность. */
    HIGH(R.string.auth_common_high_password_security)
}
