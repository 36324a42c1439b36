package ru.gardetra.sbis.auth_social.apple.data

/**
 * Имя пользователя Apple.
 *
 * @property firstName имя.
 * @property lastName фамилия.
 */
data class AppleUserName(
    val firstName: String?,
    val lastName: String?
)
