/*
 * Pairs a regulation UUID with a phase UUID; neither may be null.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class FilterByPhaseId(
    var regulation: UUID,
    var phase: UUID
)
