package ru.gardetra.sbis.login.common.domain.datastructures

import ru.gardetra.sbis.verification_decl.account.UserAccount

/**
 * Пользователь, для которого завершается авторизация.
 *
 * @property userAccount аккаунт пользователя, null если не найден
 * @property isNewAccount true, если аккаунт создан при этой авторизации
 */
internal data class AuthCompletedUser(
    val userAccount: UserAccount?,
    val isNewAccount: Boolean
)
