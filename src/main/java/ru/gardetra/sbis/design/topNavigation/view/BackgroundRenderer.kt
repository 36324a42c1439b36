/*
 * Rebinds the top navigation background whenever the store's background state changes to a
 * different non-null value, then refreshes the dependent title footer visuals and insets.
 */
package ru.gardetra.sbis.design.topNavigation.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import kotlin.properties.Delegates
import ru.gardetra.sbis.design.topNavigation.background.TopNavigationBackgroundState
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationStore
import ru.gardetra.sbis.design.utils.extentions.requestApplyInsetsWhenAttached

/**
 * Renderer для фона [SbisTopNavigationView].
 */
internal class BackgroundRenderer(
    private val mviView: SbisTopNavigationView.MviView,
    private val view: SbisTopNavigationView
) : ViewRenderer<TopNavigationStore.State> {

    private var oldValue: TopNavigationBackgroundState? by Delegates.observable(null) { _, oldVal, newVal ->
        if (newVal != null && newVal != oldVal) {
            // A fresh callback is built from the new state's graphic on every change.
            val callback = mviView.createBackgroundImageCallback(newVal.graphic)
            // The footer transition is updated only when bind returns true, while the dominant
            // background and insets are refreshed on every change.
            if (view.backgroundHolder.bind(newVal, callback, view.styleHolder.graphicBackgroundSize)) {
                view.updateTitleFooterTransition(true)
            }
            view.updateTitleFooterDominantBackground()
            view.requestApplyInsetsWhenAttached()
        }
    }

    override fun render(model: TopNavigationStore.State) {
        oldValue = model.background
    }
}
