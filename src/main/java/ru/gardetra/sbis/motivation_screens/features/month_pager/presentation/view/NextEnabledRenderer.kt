/*
 * Sends hasNextMonth to the view's next-month button, skipping the call when the value equals the
 * one from the previous render.
 */
package ru.gardetra.sbis.motivation_screens.features.month_pager.presentation.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer

import ru.gardetra.sbis.motivation_screens.features.month_pager.presentation.MonthPagerView
import ru.gardetra.sbis.motivation_screens.features.month_pager.presentation.view.MonthPagerMviView.Model

/**
 * Отрисовка состояния доступности кнопки перехода к следующему месяцу.
 * @param view Вью.
 */
internal class NextEnabledRenderer(
    private val view: MonthPagerView
) : ViewRenderer<Model> {
    private var oldValue: Any? = null
    override fun render(model: Model) {
        val newNextEnable = model.hasNextMonth
        val oldNextEnable = oldValue
        oldValue = newNextEnable
        // oldValue is null only before the first render, so the first model always reaches the
        // view; after that, only changes do.
        if (oldNextEnable != null && newNextEnable == oldNextEnable) return

        view.setEnabledForNext(newNextEnable)
    }
}
