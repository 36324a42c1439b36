/*
 * Reacts to the old toolbar design flag by reapplying the back button text color and passing the
 * flag to the large title center. A color change on its own does not trigger a redraw.
 */
package ru.gardetra.sbis.design.topNavigation.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import kotlin.properties.Delegates
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationStore

/**
 * Renderer для учета old toolbar дизайна.
 */
internal class OldToolbarDesignRenderer(
    private val mviView: SbisTopNavigationView.MviView,
    private val view: SbisTopNavigationView
) : ViewRenderer<TopNavigationStore.State> {

    // Перерисовка выполняется только при изменении признака старого дизайна.
    private var oldValue: Pair<Boolean, SbisColor>? by Delegates.observable(null) { _, old, new ->
        if (new == null || old != null && new.first == old.first) return@observable
        // BackBtnTextColorRenderer calls the same applyBackBtnTextColor, so whichever flag changed
        // most recently sets the color last.
        mviView.applyBackBtnTextColor(new.second)
        view.largeTitleCenter?.isOldToolbarDesign = new.first
    }

    override fun render(model: TopNavigationStore.State) {
        oldValue = model.isOldToolbarDesign to model.elementsColors.customBackBtnTextColor
    }
}
