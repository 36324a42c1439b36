/*
 * Pushes the back button text color from store state to the view, calling applyBackBtnTextColor
 * only on the first render or when the color differs from the previous render's.
 */
package ru.gardetra.sbis.design.topNavigation.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationStore

/**
 * Рендерер применения цвета текста кнопки "назад".
 * @param mviView Вью топ навигации
 */
internal class CustomBackBtnTextColorRenderer(private val mviView: SbisTopNavigationView.MviView) :
    ViewRenderer<Any> {

    private var oldValue: Any? = null

    override fun render(model: Any) {
        val newValue = (model as TopNavigationStore.State)
            .elementsColors
            .customBackBtnTextColor
        val oldValue = oldValue
        this.oldValue = newValue
        // oldValue starts null, so the first render always applies the color, even if it equals a
        // default.
        if (oldValue == null || newValue != oldValue) {
            mviView.applyBackBtnTextColor(newValue)
        }
    }
}
