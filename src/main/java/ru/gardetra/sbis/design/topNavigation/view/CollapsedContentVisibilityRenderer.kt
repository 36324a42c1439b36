/*
 * Forwards the collapsed and content-hidden flags to the view, redrawing on any change while
 * content is visible but only once when it becomes hidden.
 */
package ru.gardetra.sbis.design.topNavigation.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import kotlin.properties.Delegates
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationStore

/**
 * Renderer для видимости CollapsedContent.
 */
internal class CollapsedContentVisibilityRenderer(
    private val view: SbisTopNavigationView
) : ViewRenderer<TopNavigationStore.State> {

    private var oldValue: Pair<Boolean, Boolean>? by Delegates.observable(null) { _, old, new ->
        if (new == null) return@observable
        // Пока контент скрыт, изменения свёрнутости не перерисовываются.
        if (old != null && (if (new.second) old.second else new == old)) return@observable
        // Example: (false,true) to (true,true) is skipped, while (true,true) to (true,false)
        // renders; the pair order is swapped here, hidden first and collapsed second.
        view.renderOnVisibilityChanged(new.second, new.first)
    }

    override fun render(model: TopNavigationStore.State) {
        oldValue = model.isCollapsed to model.isContentHidden
    }
}
