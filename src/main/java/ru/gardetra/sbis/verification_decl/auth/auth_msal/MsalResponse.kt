package ru.gardetra.sbis.verification_decl.auth.auth_msal

/**
 * Ответ авторизации через MSAL.
 *
 * @property token полученный токен
 * @property providerName имя провайдера
 * @property code код авторизации
 * @property isSslError ошибка SSL
 */
data class MsalResponse(
    val token: String,
    val providerName: String? = null,
    val code: String? = null,
    val isSslError: Boolean = false
)
