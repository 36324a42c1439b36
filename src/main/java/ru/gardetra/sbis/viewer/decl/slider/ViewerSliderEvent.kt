package ru.gardetra.sbis.viewer.decl.slider

import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Событие слайдера просмотрщика.
 */
sealed interface ViewerSliderEvent {

    /** Сменился активный вьюер: теперь открыт [activeViewer]. */
    data class OnActiveViewerChanged(val activeViewer: ViewerArgs) : ViewerSliderEvent
}
