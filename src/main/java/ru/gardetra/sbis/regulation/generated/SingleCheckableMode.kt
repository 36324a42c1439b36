/*
 * Holds a mutable list of UUIDs, empty by default, as a data class.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
public data class SingleCheckableMode(
        public var uuid: ArrayList<UUID> = ArrayList(),
)
