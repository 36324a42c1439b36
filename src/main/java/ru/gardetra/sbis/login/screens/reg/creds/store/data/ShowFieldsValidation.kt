/*
 * Wraps the validation results for the repeat-password field, the login field and the password
 * level into one store message.
 */
package ru.gardetra.sbis.login.screens.reg.creds.store.data

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordSecureLevel
import ru.gardetra.sbis.login.screens.reg.creds.store.CredsStoreFactory

internal suspend fun showFieldsValidation(
    // диспатч сообщений компоненту
    dispatch: (CredsStoreFactory.Msg) -> Unit,
    // id строки для повтора пароля
    repeatPassState: Int,
    // состояние поля логина
    loginState: PlatformSbisString,
    // уровень надёжности пароля
    passLevel: PasswordSecureLevel,
) {
    // Only the repeat state is wrapped as a resource string here. The login state arrives already
    // built as a `PlatformSbisString`.
    dispatch(
        CredsStoreFactory.Msg.ShowFieldsValidation(
            repeatPassValidStateRes = PlatformSbisString.Res(repeatPassState),
            loginValidStateRes = loginState,
            passLevel = passLevel,
        )
    )
}
