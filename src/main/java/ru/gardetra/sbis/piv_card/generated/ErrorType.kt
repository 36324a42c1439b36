/*
 * Enumerates error kinds; Error uses NOTIFICATION_DEFAULT as its default type.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep

@Keep
enum class ErrorType {
    NOTIFICATION_DEFAULT,
    NOTIFICATION_NO_NETWORK,
    MAIN_VALUE,
    VIRTUAL_COIN_VALUE,
}
