/*
 * Holds a position's optional id with a name that is never null and defaults to empty.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

@Keep
data class PositionShortInfoItem(
        var id: Long? = null,
        var name: String = ""
)
