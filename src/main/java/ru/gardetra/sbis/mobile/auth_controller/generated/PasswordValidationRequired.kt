/*
 * Carries no data: its only field is a nullable Unit that defaults to null.
 */
package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

@Keep
data class PasswordValidationRequired(
    val dummy: Unit? = null
)
