/*
 * Data class holding one identifier tuple in a mutable id.
 */
package ru.gardetra.sbis.tag.generated

import androidx.annotation.Keep

import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple1

@Keep
data class TagAnchor(
    var id: ParcelableTuple1<UUID>
)
