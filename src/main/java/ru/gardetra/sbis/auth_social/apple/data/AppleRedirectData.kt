package ru.gardetra.sbis.auth_social.apple.data

/**
 * Данные адреса возврата со страницы авторизации Apple.
 *
 * @property authCode код авторизации.
 * @property authState значение state запроса.
 * @property error код ошибки.
 * @property userParams данные пользователя.
 */
data class AppleRedirectData(
    val authCode: String?,
    val authState: String?,
    val error: String?,
    val userParams: AppleUserParams?
)
