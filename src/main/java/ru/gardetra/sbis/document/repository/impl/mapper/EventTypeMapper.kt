/*
 * Maps event types between the generated EventType and the domain EventType. The two enums share a
 * simple name, so the generated one is imported and the domain one is written fully qualified
 * throughout. Each of the thirteen constants maps to the constant of the same name in the other
 * enum, and ToController is the exact inverse, so a value survives a round trip unchanged.
 * EventMapper applies it to the required type field in both directions.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.docflow.generated.EventType

internal class EventTypeMapper : BaseMapper<EventType, ru.gardetra.sbis.document.decl.data.passages.EventType>() {

    override fun map(it: EventType): ru.gardetra.sbis.document.decl.data.passages.EventType {
        // An exhaustive when with no else: adding a constant to the generated enum fails
        // compilation here, so a new type cannot silently map to a wrong value. UNNAMED_8,
        // UNNAMED_9 and UNNAMED_10 are carried across by name like the rest.
        return when (it) {
            EventType.CANDIDATE -> ru.gardetra.sbis.document.decl.data.passages.EventType.CANDIDATE
            EventType.CONTACT -> ru.gardetra.sbis.document.decl.data.passages.EventType.CONTACT
            EventType.CONTRAGENT -> ru.gardetra.sbis.document.decl.data.passages.EventType.CONTRAGENT
            EventType.CURRENT_STATE -> ru.gardetra.sbis.document.decl.data.passages.EventType.CURRENT_STATE
            EventType.EDO -> ru.gardetra.sbis.document.decl.data.passages.EventType.EDO
            EventType.EXTERNAL -> ru.gardetra.sbis.document.decl.data.passages.EventType.EXTERNAL
            EventType.RESPONSIBLE -> ru.gardetra.sbis.document.decl.data.passages.EventType.RESPONSIBLE
            EventType.SIMPLE -> ru.gardetra.sbis.document.decl.data.passages.EventType.SIMPLE
            EventType.UNNAMED_8 -> ru.gardetra.sbis.document.decl.data.passages.EventType.UNNAMED_8
            EventType.UNNAMED_9 -> ru.gardetra.sbis.document.decl.data.passages.EventType.UNNAMED_9
            EventType.UNNAMED_10 -> ru.gardetra.sbis.document.decl.data.passages.EventType.UNNAMED_10
            EventType.REMINDER -> ru.gardetra.sbis.document.decl.data.passages.EventType.REMINDER
            EventType.UNDER_REVIEW -> ru.gardetra.sbis.document.decl.data.passages.EventType.UNDER_REVIEW
        }
    }

    internal class ToController : BaseMapper<ru.gardetra.sbis.document.decl.data.passages.EventType, EventType>() {

        /**
         * Here the unqualified EventType is the generated enum and the return type; the qualified
         * one is the input.
         */
        override fun map(it: ru.gardetra.sbis.document.decl.data.passages.EventType): EventType {
            // Must list the same thirteen constants as the forward when; a constant handled on one
            // side only would leave the two directions out of step.
            return when (it) {
                ru.gardetra.sbis.document.decl.data.passages.EventType.CANDIDATE -> EventType.CANDIDATE
                ru.gardetra.sbis.document.decl.data.passages.EventType.CONTACT -> EventType.CONTACT
                ru.gardetra.sbis.document.decl.data.passages.EventType.CONTRAGENT -> EventType.CONTRAGENT
                ru.gardetra.sbis.document.decl.data.passages.EventType.CURRENT_STATE -> EventType.CURRENT_STATE
                ru.gardetra.sbis.document.decl.data.passages.EventType.EDO -> EventType.EDO
                ru.gardetra.sbis.document.decl.data.passages.EventType.EXTERNAL -> EventType.EXTERNAL
                ru.gardetra.sbis.document.decl.data.passages.EventType.RESPONSIBLE -> EventType.RESPONSIBLE
                ru.gardetra.sbis.document.decl.data.passages.EventType.SIMPLE -> EventType.SIMPLE
                ru.gardetra.sbis.document.decl.data.passages.EventType.UNNAMED_8 -> EventType.UNNAMED_8
                ru.gardetra.sbis.document.decl.data.passages.EventType.UNNAMED_9 -> EventType.UNNAMED_9
                ru.gardetra.sbis.document.decl.data.passages.EventType.UNNAMED_10 -> EventType.UNNAMED_10
                ru.gardetra.sbis.document.decl.data.passages.EventType.REMINDER -> EventType.REMINDER
                ru.gardetra.sbis.document.decl.data.passages.EventType.UNDER_REVIEW -> EventType.UNDER_REVIEW
            }
        }
    }
}
