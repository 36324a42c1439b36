package ru.gardetra.sbis.motivation_screens.features.month_pager.presentation.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer

import ru.gardetra.sbis.motivation_screens.features.month_pager.presentation.MonthPagerView
import ru.gardetra.sbis.motivation_screens.features.month_pager.presentation.adapter.MonthPagerFragmentAdapter
import ru.gardetra.sbis.motivation_screens.features.month_pager.presentation.view.MonthPagerMviView.Model

/**
 * Отрисовка для списка месяцев для пейджинга.
 *
 * @param adapter Адаптер со списком для пейджинга месяцев.
 * @param view Ссылка на View соответствующий [MonthPagerMviView].
 */
internal class MonthsRenderer(
    private val adapter: MonthPagerFragmentAdapter,
    private val view: MonthPagerView
) : ViewRenderer<Model> {

    private var oldValue: Any? = null

    /**
     * @inheritDoc
     */
    override fun render(model: Model) {
        val newValue = model.months
        val value = oldValue
        oldValue = newValue

        // List equality compares elements, so a new but equal month list skips the adapter. The
        // page limit is recomputed only after the adapter holds a changed list.
        if (value != null && newValue == value) return
        adapter.updateMonths(model.months)
        view.changeOffsetPageLimit()
    }
}
