/*
 * Holds the same id and name pair as PositionShortInfoItem, but here name may be null.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

@Keep
data class PositionShortInfoItemOptName (
        var id: Long? = null,
        var name: String? = null
)
