/*
 * Sets the model's title on the view, with the fixed useLargeMonthTitle flag, only when the title
 * differs from the one seen at the previous render.
 */
package ru.gardetra.sbis.motivation_screens.features.month_pager.presentation.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer

import ru.gardetra.sbis.motivation_screens.features.month_pager.presentation.MonthPagerView
import ru.gardetra.sbis.motivation_screens.features.month_pager.presentation.view.MonthPagerMviView.Model

/**
 * Отрисовка заголовка.
 * @param view Вью.
 * @param useLargeMonthTitle True, если используем крупний заголовок месяца.
 */
internal class TitleRenderer(
    private val view: MonthPagerView,
    private val useLargeMonthTitle: Boolean
) : ViewRenderer<Model> {
    private var oldValue: Any? = null
    override fun render(model: Model) {
        val newTitle = model.title
        val oldTitle = oldValue
        oldValue = newTitle
        // Null marks that nothing has rendered yet, so the first title is always set; later
        // renders with an equal title are skipped.
        if (oldTitle != null && newTitle == oldTitle) return

        view.setTitle(newTitle, useLargeMonthTitle)
    }
}
