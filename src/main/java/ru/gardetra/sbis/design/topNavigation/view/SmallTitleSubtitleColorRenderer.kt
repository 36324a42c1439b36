/*
 * Sets the subtitle color of the small title center from store state. It acts only on the first
 * render or on a change, and only for a color other than NotSpecified.
 */
package ru.gardetra.sbis.design.topNavigation.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationStore

/**
 * Рендерер применения цвета текста подзаголовка в контенте с малым заголовком.
 * @param navigationView Компонент топ навигации для обновления
 */
internal class SmallTitleSubtitleColorRenderer(private val navigationView: SbisTopNavigationView) : ViewRenderer<Any> {

    private var oldValue: Any? = null

    override fun render(model: Any) {
        val newValue = (model as TopNavigationStore.State)
            .elementsColors
            .smallTitleSubtitleColor
        val oldValue = oldValue
        this.oldValue = newValue
        if (oldValue == null || newValue != oldValue) {
            // NotSpecified keeps whatever color is shown but replaces oldValue, so the sequence A,
            // NotSpecified, A applies A a second time.
            if (newValue != SbisColor.NotSpecified) {
                // A null smallTitleCenter drops the color while it stays remembered, so the color
                // reaches a later center only on the next change.
                navigationView.smallTitleCenter?.subtitleColor = newValue
            }
        }
    }
}
