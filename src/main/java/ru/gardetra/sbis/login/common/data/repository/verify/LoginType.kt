package ru.gardetra.sbis.login.common.data.repository.verify

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.login.common.R

/**
 * Перечисление возможных типов авторизации.
 *
 * @param title заголовок формы.
 */
enum class LoginType(val title: PlatformSbisString) {
    /**
     * Авторизация через телефон после которой потребуется подтверждение.
     */
    SMS_AUTH(PlatformSbisString.Res(R.string.auth_common_with_verification)),

    /**
     * Способ авторизации принудительного подтверждения.
     */
    FORCED_SMS_AUTH(PlatformSbisString.Res(R.string.auth_common_with_verification)),

    /**
     * Авторизация, при которой подтвердить аккаунт не потребуется.
     */
    NONE(PlatformSbisString.Res(R.string.auth_common_without_verification));

}
