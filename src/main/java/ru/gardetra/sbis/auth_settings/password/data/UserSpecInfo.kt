/*
 * Current user's login, password rules and password existence, built by
 * ChangeCredsRepository.getUserSpecificInfo.
 */
package ru.gardetra.sbis.auth_settings.password.data

import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordSecureLevel

data class UserSpecInfo(
    val login: String?,
    val minLength: Int,
    val minLevel: PasswordSecureLevel,
    val hasPassword: Boolean
)
