package ru.gardetra.sbis.auth_social.apple.data

/**
 * Данные пользователя Apple.
 *
 * @property email почта.
 * @property name имя.
 */
data class AppleUserParams(
    val email: String?,
    val name: AppleUserName?
)
