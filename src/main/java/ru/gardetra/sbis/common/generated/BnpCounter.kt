/*
 * Mutable data record pairing a name with three Int counts, compared by value.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

@Keep
 data class BnpCounter
(
    var name: String = "",
    var unreadCounter: Int = 0,
    var unviewedCounter: Int = 0,
    var totalCounter: Int = 0
) {
}
