/*
 * Sends hasPreviousMonth to the view's previous-month button, but only when it differs from the
 * value stored at the last render.
 */
package ru.gardetra.sbis.motivation_screens.features.month_pager.presentation.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer

import ru.gardetra.sbis.motivation_screens.features.month_pager.presentation.MonthPagerView
import ru.gardetra.sbis.motivation_screens.features.month_pager.presentation.view.MonthPagerMviView.Model

/**
 * Отрисовка состояния доступности кнопки перехода к предыдущему месяцу.
 * @param view Вью.
 */
internal class PreviousEnabledRenderer(
    private val view: MonthPagerView
) : ViewRenderer<Model> {
    private var oldValue: Any? = null
    override fun render(model: Model) {
        val newPrevEnable = model.hasPreviousMonth
        val oldPrevEnable = oldValue
        oldValue = newPrevEnable
        // The first render always calls the view because oldValue starts as null; later equal
        // values return early.
        if (oldPrevEnable != null && newPrevEnable == oldPrevEnable) return

        view.setEnabledForPrevious(newPrevEnable)
    }
}
