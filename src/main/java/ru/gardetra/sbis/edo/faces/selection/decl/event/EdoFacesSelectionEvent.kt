/*
 * Describes the outcome of a participant selection as a closed set of two cases. Each case is
 * tagged with the selection type it came from: a cancellation, or a success that carries the
 * chosen faces.
 */
package ru.gardetra.sbis.edo.faces.selection.decl.event

import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionType

/**
 * Событие выбора участника.
 */
sealed class EdoFacesSelectionEvent {

    /** Тип компонента выбора участника. */
    abstract val facesSelectionType: EdoFacesSelectionType

    /** Событие отмены выбора участника. */
    class Cancelled(override val facesSelectionType: EdoFacesSelectionType) : EdoFacesSelectionEvent() {
        override fun toString() = "EdoFacesSelectionEvent.Cancelled($facesSelectionType)"
    }

    /** Событие успешного выбора участника. */
    class Success(override val facesSelectionType: EdoFacesSelectionType, val faces: List<DocFace>) :
        EdoFacesSelectionEvent() {

        /**
         * Prints each chosen face by its full name only, not the whole object.
         */
        override fun toString() = "EdoFacesSelectionEvent.Success($facesSelectionType, ${faces.map { 
            it.fullName
        }})"
    }
}
