/*
 * Maps each scroll event to a show or hide call on a navigation view; since the class is a
 * function type itself, an instance can be passed directly as a scroll listener.
 */
package ru.gardetra.sbis.common.navigation

import ru.gardetra.sbis.common.util.scroll.ScrollEvent
import ru.gardetra.sbis.design.navigation.view.view.HideableNavigationView

/**
 * Скролл листенер для скрытия/отображения вью навигации табов
 */
class TabNavScrollListener internal constructor(private val view: HideableNavigationView) :
    (ScrollEvent?) -> Unit {

    override fun invoke(event: ScrollEvent?) {
        when (event) {
            ScrollEvent.SCROLL_UP -> view.show()
            ScrollEvent.SCROLL_UP_FAKE -> view.showAndUnlock()
            ScrollEvent.SCROLL_DOWN -> view.hide()
            ScrollEvent.SCROLL_DOWN_FAKE -> view.hideAndLock()
            ScrollEvent.SCROLL_UP_FAKE_SOFT -> view.show(false)
            // A null event throws instead of being ignored, so callers must always pass a concrete
            // event.
            null -> throw NullPointerException("Nullable scroll event is not supported")
        }
    }
}
