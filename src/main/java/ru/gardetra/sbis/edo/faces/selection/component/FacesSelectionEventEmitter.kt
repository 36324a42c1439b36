package ru.gardetra.sbis.edo.faces.selection.component

import ru.gardetra.sbis.edo.faces.selection.decl.event.EdoFacesSelectionEvent

/**
 * Отправитель событий выбора лиц подписчикам компонента.
 */
internal interface FacesSelectionEventEmitter {

    /**
     * Отправить событие [event].
     */
    fun sendEvent(event: EdoFacesSelectionEvent)
}
