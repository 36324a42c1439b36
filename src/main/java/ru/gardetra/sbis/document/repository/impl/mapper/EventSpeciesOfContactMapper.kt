/*
 * Maps the two contact kinds, FINAL and PLANNED, one-to-one between the generated SpeciesOfContact
 * and EventSpeciesOfContact; EventMapper calls it only when speciesOfContact is not null.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.docflow.generated.SpeciesOfContact
import ru.gardetra.sbis.document.decl.data.passages.EventSpeciesOfContact

internal class EventSpeciesOfContactMapper : BaseMapper<SpeciesOfContact, EventSpeciesOfContact>() {

    override fun map(it: SpeciesOfContact): EventSpeciesOfContact {
        // No else branch: a new constant in either enum breaks compilation until it is mapped here
        // and in ToController.
        return when (it) {
            SpeciesOfContact.FINAL -> EventSpeciesOfContact.FINAL
            SpeciesOfContact.PLANNED -> EventSpeciesOfContact.PLANNED
        }
    }

    internal class ToController : BaseMapper<EventSpeciesOfContact, SpeciesOfContact>() {

        override fun map(it: EventSpeciesOfContact): SpeciesOfContact {
            return when (it) {
                EventSpeciesOfContact.FINAL -> SpeciesOfContact.FINAL
                EventSpeciesOfContact.PLANNED -> SpeciesOfContact.PLANNED
            }
        }
    }
}
