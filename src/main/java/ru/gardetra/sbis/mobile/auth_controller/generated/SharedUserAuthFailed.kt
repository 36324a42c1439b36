/*
 * Signal with no payload; dummy exists because a data class needs a property.
 */
package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep
import kotlin.Unit

@Keep
data class SharedUserAuthFailed (
        val dummy: Unit? = null)
