/*
 * Filter passed to list and refresh: optional search text, a UUID list, and from and count,
 * defaulting to null, empty and zero.
 */
package ru.gardetra.sbis.ourorg.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class StateInspectionFilter(
    var searchString: String? = null,
    var uuids: java.util.ArrayList<UUID> = java.util.ArrayList<UUID>(),
    var from: Int = 0,
    var count: Int = 0
) {
}
