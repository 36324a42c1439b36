/*
 * Sets the small title's subtitle line limit from the store state when it changes.
 */
package ru.gardetra.sbis.design.topNavigation.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import kotlin.properties.Delegates
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationStore

/**
 * Renderer для изменения количество отображаемых строк подзаголовка.
 */
internal class SmallSubtitleMaxLinesRenderer(
    private val view: SbisTopNavigationView
) : ViewRenderer<TopNavigationStore.State> {

    /**
     * A null limit is passed as 0; if smallTitleCenter is null at the change, the value is not
     * reapplied until it changes again.
     */
    private var oldValue: Int? by Delegates.observable(null) { _, oldVal, newVal ->
        if (newVal != oldVal) view.smallTitleCenter?.subtitleMaxLines = newVal ?: 0
    }

    override fun render(model: TopNavigationStore.State) {
        oldValue = model.titleTextParams.smallSubtitleMaxLines
    }
}
