package ru.gardetra.sbis.login.lock.screens.main.store.data

import java.util.UUID
import ru.gardetra.sbis.verification_decl.login.User

/**
 * Класс аргументов, передающихся экрану
 */
data class MainLockArgs(
    val isLimitedMode: Boolean = false,
    val isSingleUserMode: Boolean = true,
    val externalUserUuid: UUID? = null,
    val users: List<User> = emptyList()
    )
