/*
 * Pairs a RegulationRepresentationsVariant with a list of UUIDs to exclude, and each constructor
 * call builds fresh default objects.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
public data class VisualRepresentations(
        public var uuids: RegulationRepresentationsVariant = RegulationRepresentationsVariant(),
        public var excludeUuids: ArrayList<UUID> = ArrayList(),
)
