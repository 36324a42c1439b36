package ru.gardetra.sbis.login.screens.sso.panel.presentation.utils

import android.util.Patterns
import javax.inject.Inject
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.login.common.data.SsoProvider

/**
 * Проверка данных SSO провайдера перед запуском авторизации через него.
 */
internal class SsoProviderValidator @Inject constructor() {

    private fun checkName(name: String) = name.isNotBlank()

    /** Вся строка должна быть адресом, а не только её часть. */
    private fun checkUrl(url: String) = Patterns.WEB_URL.matcher(url).matches()

    private fun checkClientId(provider: SsoProvider): Boolean {
        return if (provider.isMsal) {
            // У MSAL провайдера идентификатор должен быть корректным UUID.
            UUIDUtils.validateUuid(provider.clientId) != UUIDUtils.NIL_UUID
        } else {
            provider.clientId.isNotEmpty()
        }
    }

    /** Провайдер годен, если корректны идентификатор, адрес и внутреннее имя. */
    fun check(provider: SsoProvider): Boolean =
        checkClientId(provider) && checkUrl(provider.url) && checkName(provider.internalName)
}
