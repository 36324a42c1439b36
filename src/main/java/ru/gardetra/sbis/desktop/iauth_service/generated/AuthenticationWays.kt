package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

/**
 * Authentication ways.
 */
@Keep
@Suppress("KotlinJniMissingFunction")
public enum class AuthenticationWays {
    /** LOGIN authentication. */
    LOGIN,

    /** PHONE authentication. */
    PHONE;
}
