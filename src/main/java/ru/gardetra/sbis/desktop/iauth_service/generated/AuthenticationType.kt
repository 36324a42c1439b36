package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

/**
 * Тип контекста аутентификации.
 */
@Keep
@Suppress("KotlinJniMissingFunction")
public enum class AuthenticationType {
    /** OAuth аутентификация. */
    OAUTH,

    /** Local auth. */
    LOCAL_AUTH,

    /** In process. */
    IN_PROCESS;
}
