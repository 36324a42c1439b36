/*
 * Pushes the back button's visibility and custom text color from each store State onto the view.
 * It reacts only when the visibility flag flips, so a color change on its own is held back until
 * the next visibility change.
 */
package ru.gardetra.sbis.design.topNavigation.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import kotlin.properties.Delegates
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationStore

/**
 * Renderer для цвета кнопки "назад".
 */
internal class BackBtnTextColorRenderer(
    private val mviView: SbisTopNavigationView.MviView,
    private val view: SbisTopNavigationView
) : ViewRenderer<TopNavigationStore.State> {

    // Перерисовка выполняется только при изменении видимости кнопки.
    private var oldValue: Pair<Boolean, SbisColor>? by Delegates.observable(null) { _, old, new ->
        if (new == null || old != null && new.first == old.first) return@observable
        // The first non-null pair always reaches this point because old is still null then, and
        // the color is applied before the button is shown or hidden.
        mviView.applyBackBtnTextColor(new.second)
        view.leftContent.setShownBackBtn(new.first)
    }

    override fun render(model: TopNavigationStore.State) {
        oldValue = model.elementsVisibility.isShownLeftBackBtn to model.elementsColors.customBackBtnTextColor
    }
}
