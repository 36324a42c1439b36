package ru.gardetra.sbis.login.common.domain.datastructures.password

import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.login.common.R

/**
 * Уровень надёжности пароля.
 *
 * @param securityTextResId текст для пользователя о надёжности пароля
 * @param securityStyleId оформление текста о надёжности пароля
 */
enum class PasswordSecureLevel(@StringRes val securityTextResId: Int, @StyleRes val securityStyleId: Int) {
    /** Надёжность не показывается. */
    HIDDEN(R.string.auth_common_empty_string, R.style.AuthCommonBaseSecurityLabelAppearance),

    /** Пароль не указан. */
    EMPTY(R.string.auth_common_empty_field_error, R.style.AuthCommonInputErrorLabelAppearance),

    /** Низкая надёжность. */
    LOW(R.string.auth_common_low_password_security, R.style.AuthCommonLowSecurityLabelAppearance),

    /** Средняя надёжность. */
    AVERAGE(R.string.auth_common_medium_password_security, R.style.AuthCommonMediumSecurityLabelAppearance),

    /** Высокая надёжность. */
    HIGH(R.string.auth_common_high_password_security, R.style.AuthCommonHighSecurityLabelAppearance)
}
