/*
 * Holds two sets of UUIDs, internal and external, with duplicates collapsed by HashSet.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

import java.util.UUID

@Keep
data class ReglsWithStartPassages(
        var internalUuids: HashSet<UUID> = hashSetOf(),
        var externalUuids: HashSet<UUID> = hashSetOf()
)
