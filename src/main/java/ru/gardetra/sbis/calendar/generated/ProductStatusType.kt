/*
 * Status values in two groups, the DELIVERY_-prefixed constants and the rest, with UNKNOWN last.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

@Keep
enum class ProductStatusType {
    NEW,
    RESERVED,
    IN_WORK,
    CANCELLED,
    COMPLETED,
    DELIVERY_STATE_NEW,
    DELIVERY_ACCEPTED,
    DELIVERY_IN_WORK,
    DELIVERY_SHIPPING,
    DELIVERY_DELIVERS,
    DELIVERY_PICKUP,
    DELIVERY_NOT_DISTRIBUTED,
    DELIVERY_TAKEN,
    DELIVERY_CANCELLED,
    DELIVERY_COMPLETED,
    UNKNOWN
}
