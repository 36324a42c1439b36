package ru.gardetra.sbis.login.common.contract

import ru.gardetra.sbis.login.common.domain.datastructures.ServiceEvent

/**
 * Параметры хоста авторизации.
 */
data class AuthHostParams(
        /** Признак, что вызов с экрана блокировки. */
        val isFromLockScreen: Boolean = false,
        /** Признак, что вызов после выхода из аккаунта. */
        val isAfterExit: Boolean = false,
        /** Событие верификации, инициализирующее вход. */
        val ev: ServiceEvent? = null
)
