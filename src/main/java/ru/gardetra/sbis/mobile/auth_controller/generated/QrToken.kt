/*
 * Holds one mutable string value that stays empty unless it is set at construction or later.
 */
package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

@Keep
data class QrToken(
    var value: String = ""
)
