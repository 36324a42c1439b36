/*
 * Identifies a phase by its regulation's UUID plus its own UUID; data-class equality compares
 * both.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

import java.util.UUID

@Keep
data class HPhaseKey (
    var regulationUuid: UUID,
    var phaseUuid: UUID
)
