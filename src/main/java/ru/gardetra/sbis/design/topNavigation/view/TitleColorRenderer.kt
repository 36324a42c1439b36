/*
 * Applies a specified title color to the small and large title centers and, resolved through the
 * current context, to the collapsed title text view.
 */
package ru.gardetra.sbis.design.topNavigation.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import kotlin.properties.Delegates
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationStore

/**
 * Renderer для цвета заголовка.
 *
 * Цвет применяется к текстам вручную и только если он задан.
 */
internal class TitleColorRenderer(
    private val view: SbisTopNavigationView
) : ViewRenderer<TopNavigationStore.State> {

    /**
     * Null and NotSpecified are skipped but still stored, so going from NotSpecified back to an
     * earlier color counts as a change and that color is applied again.
     */
    private var oldValue: SbisColor? by Delegates.observable(null) { _, oldVal, newVal ->
        if (newVal != null && newVal != oldVal && newVal != SbisColor.NotSpecified) {
            view.smallTitleCenter?.titleColor = newVal
            view.largeTitleCenter?.titleColor = newVal
            view.collapsedTitleView.setTextColor(newVal.getColor(view.currContext))
        }
    }

    override fun render(model: TopNavigationStore.State) {
        oldValue = model.elementsColors.titleColor
    }
}
