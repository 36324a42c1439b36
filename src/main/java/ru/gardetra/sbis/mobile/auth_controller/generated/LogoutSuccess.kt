/*
 * Marker type with no data; its single dummy field defaults to null.
 */
package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

@Keep
data class LogoutSuccess(val dummy: Unit? = null)
