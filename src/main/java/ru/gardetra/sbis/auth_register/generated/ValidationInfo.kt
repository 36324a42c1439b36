/*
 * Mutable holder for a resource id, a code length and a list of WayType values; each defaults to
 * empty or zero.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.desktop.iauth_service.generated.WayType

@Keep
data class ValidationInfo(
    var resourceId: String = "",
    var codeLength: Int = 0,
    var ways: ArrayList<WayType> = ArrayList(),
)
