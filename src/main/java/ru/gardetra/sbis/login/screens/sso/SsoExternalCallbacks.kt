package ru.gardetra.sbis.login.screens.sso

import androidx.annotation.StringRes
import ru.gardetra.sbis.login.common.data.SsoResult

/**
 * Обратные вызовы [SsoLauncher] во внешнюю реализацию.
 */
internal interface SsoExternalCallbacks {

    /** Получен результат авторизации через SSO провайдера. */
    fun onResult(result: SsoResult)

    /** Показать диалог ошибки с сообщением [msgRes]. */
    fun showErrorDialog(@StringRes msgRes: Int)
}
