/*
 * Invalidates the view whenever the divider visibility flag in the store state changes, so the
 * divider is redrawn on the next draw pass.
 */
package ru.gardetra.sbis.design.topNavigation.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import kotlin.properties.Delegates
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationStore

/**
 * Renderer отображения разделительной линии.
 */
internal class DividerVisibleRenderer(
    private val view: SbisTopNavigationView
) : ViewRenderer<TopNavigationStore.State> {

    /**
     * A first render with false still invalidates, because the starting value is null.
     */
    private var oldValue: Boolean? by Delegates.observable(null) { _, oldVal, newVal ->
        if (newVal != oldVal) view.invalidate()
    }

    override fun render(model: TopNavigationStore.State) {
        oldValue = model.elementsVisibility.isDividerVisible
    }
}
