/*
 * Builds a PhaseModel from an RpDocument by taking the phase title of its current active event and
 * its passage flag.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.mapper

import javax.inject.Inject
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.PhaseModel
import ru.gardetra.sbis.docflow.generated.RpDocument

class PhaseMapper @Inject constructor() {

    fun map(document: RpDocument): PhaseModel {
        // The first event whose uuid equals the document's activeEvent is taken; with no match or
        // an empty list this is null.
        val activeEvent = document.activeEvents.firstOrNull {
            it.event.uuid == document.doc.activeEvent
        }
        // A null event, phase or title gives an empty name instead of null.
        val phaseName = activeEvent?.phase?.title.orEmpty()
        return PhaseModel(
            phaseName = phaseName,
            canExecutePassage = document.canExecutePassage
        )
    }
}
