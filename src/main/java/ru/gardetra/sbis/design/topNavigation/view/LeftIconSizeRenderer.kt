/*
 * Applies the left icon size from the store state to both the small and large title centers,
 * resolving the dimension to pixels with the view's current context.
 */
package ru.gardetra.sbis.design.topNavigation.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import kotlin.properties.Delegates
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationStore

/**
 * Renderer для размера иконок в левом контенте.
 */
internal class LeftIconSizeRenderer(
    private val view: SbisTopNavigationView
) : ViewRenderer<TopNavigationStore.State> {

    /**
     * Null sizes are ignored, so the previous pixel size stays on both centers.
     */
    private var oldValue: SbisDimen? by Delegates.observable(null) { _, oldVal, newVal ->
        if (newVal != null && newVal != oldVal) {
            // Any center that is null at the time of the change is skipped and not updated later
            // unless the size changes again.
            view.smallTitleCenter?.setLeftIconSizePx(newVal.getDimen(view.currContext))
            view.largeTitleCenter?.setLeftIconSizePx(newVal.getDimen(view.currContext))
        }
    }

    override fun render(model: TopNavigationStore.State) {
        oldValue = model.leftContentParams.leftIconSize
    }
}
