/*
 * Wraps one required, mutable SsoInfo value; @Keep keeps the class through code shrinking.
 */
package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

@Keep
data class PhysicIsForbidden(
    var ssoInfo: SsoInfo
)
