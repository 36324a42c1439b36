/*
 * Maps a domain phase color to the controller PhaseColor by constant name. valueOf throws
 * IllegalArgumentException if PhaseColor has no constant with that name.
 */
package ru.gardetra.sbis.tasks.repository.mapper

import io.reactivex.functions.Function
import ru.gardetra.sbis.task_common.data.DocumentPhaseColor
import ru.gardetra.sbis.tasks.generated.PhaseColor

/**
 * см. [PhaseColor].
 *
 */
class PhaseColorMapper : Function<DocumentPhaseColor, PhaseColor> {

    override fun apply(documentPhaseColor: DocumentPhaseColor): PhaseColor {
        return PhaseColor.valueOf(documentPhaseColor.name)
    }

}
