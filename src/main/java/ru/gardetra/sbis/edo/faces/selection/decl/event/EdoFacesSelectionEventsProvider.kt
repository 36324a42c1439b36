package ru.gardetra.sbis.edo.faces.selection.decl.event

import io.reactivex.Observable

/**
 * Поставщик событий выбора лиц.
 */
interface EdoFacesSelectionEventsProvider {

    /** События выбора лиц. */
    val events: Observable<EdoFacesSelectionEvent>
}
