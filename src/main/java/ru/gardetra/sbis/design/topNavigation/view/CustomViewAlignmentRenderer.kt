/*
 * Requests a new layout whenever the store's custom view alignment changes.
 */
package ru.gardetra.sbis.design.topNavigation.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import kotlin.properties.Delegates
import ru.gardetra.sbis.design.theme.HorizontalAlignment
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationStore

/**
 * Renderer для изменения выравнивания [SbisTopNavigationView].
 */
internal class CustomViewAlignmentRenderer(
    private val view: SbisTopNavigationView
) : ViewRenderer<TopNavigationStore.State> {

    /**
     * Going from a value back to null also counts as a change and triggers layout, but a first
     * render with null does not.
     */
    private var oldValue: HorizontalAlignment? by Delegates.observable(null) { _, oldVal, newVal ->
        if (newVal != oldVal) view.requestLayout()
    }

    override fun render(model: TopNavigationStore.State) {
        oldValue = model.customViewAlignment
    }
}
