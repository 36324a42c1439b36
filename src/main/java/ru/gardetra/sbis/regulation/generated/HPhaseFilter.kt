/*
 * Holds the criteria for listing the phases of one regulation, with an optional search string, an
 * optional flag and selected UUIDs.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.UUID

@Keep
data class HPhaseFilter (
    var regulationUuid: UUID,
    var notVirtualWithStart: Boolean? = null,
    var search: String? = null,
    var selected: ArrayList<UUID> = ArrayList()
)
