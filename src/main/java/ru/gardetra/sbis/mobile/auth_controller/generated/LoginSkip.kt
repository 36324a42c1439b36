/*
 * Marker type with no data; its only field defaults to null.
 */
package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

@Keep
data class LoginSkip(val dummy: Unit? = null)
