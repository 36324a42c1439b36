/*
 * Holds a mutable list of UUIDs; it is one of the two variant alternatives.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.UUID

@Keep
data class RegulationAndFolderRepresentations(
        var uuids: ArrayList<UUID> = arrayListOf()
)
