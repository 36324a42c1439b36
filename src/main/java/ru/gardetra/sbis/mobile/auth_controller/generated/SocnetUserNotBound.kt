package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

/** Аккаунт соцсети не привязан к пользователю. */
@Keep
public data class SocnetUserNotBound(
    public val dummy: Unit? = null
)
