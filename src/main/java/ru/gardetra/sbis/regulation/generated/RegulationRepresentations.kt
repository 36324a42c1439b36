/*
 * Holds a mutable list of UUIDs; it is the other variant alternative.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.UUID

@Keep
data class RegulationRepresentations(
        var uuids: ArrayList<UUID> = arrayListOf()
)
