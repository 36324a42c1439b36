/*
 * Pairs an ErrorType with a message, defaulting to NOTIFICATION_DEFAULT and empty text.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep

@Keep
data class Error (
    var type: ErrorType = ErrorType.NOTIFICATION_DEFAULT,
    var msg: String = ""
)
