package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

/** Ошибка политики путей аутентификации. */
@Keep
data class AuthWayPolicyError(
        val dummy: Unit? = null
        )
