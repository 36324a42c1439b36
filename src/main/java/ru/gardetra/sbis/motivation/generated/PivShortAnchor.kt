/*
 * Holds one UUID, lastPivUuid, which defaults to UUID(0, 0) when none is given.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
public data class PivShortAnchor(
    var lastPivUuid: UUID = UUID(0L, 0L)
)
