/*
 * Holds one required, mutable phone string; @Keep keeps the class through code shrinking.
 */
package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

@Keep
data class PhoneAlreadySetByAnotherUser(
    var phone: String
)
