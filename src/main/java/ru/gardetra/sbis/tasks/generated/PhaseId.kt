package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Идентификаторы регламента и фазы.
 */
@Keep
data class PhaseId(

    /**
     * Идентификатор регламента.
     */

    var regulation: UUID,

    /**
     * Идентификатор фазы.
     */

    var phase: UUID,

)
