/*
 * Carries one required, mutable java.util.UUID in userUuid, which has no default.
 */
package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

@Keep
data class PinCodeSetupRequired(
    var userUuid: java.util.UUID
)
