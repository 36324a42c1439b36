package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

import java.util.UUID

/**
 * Идентификатор регламентированной фазы.
 */
@Keep
data class ReglPhaseId(
    /** Идентификатор регламента. */
        var regl: UUID,
    /** Идентификатор фазы. */
        var phase: UUID
)
