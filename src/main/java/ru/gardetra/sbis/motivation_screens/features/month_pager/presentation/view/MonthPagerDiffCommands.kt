package ru.gardetra.sbis.motivation_screens.features.month_pager.presentation.view

import com.arkivanov.mvikotlin.core.utils.DiffBuilder

import ru.gardetra.sbis.motivation_screens.features.month_pager.presentation.MonthPagerView
import ru.gardetra.sbis.motivation_screens.features.month_pager.presentation.adapter.MonthPagerFragmentAdapter
import ru.gardetra.sbis.motivation_screens.features.month_pager.presentation.view.MonthPagerMviView.Model

/**
 * Создать поэлементные команды для вью списка.
 * @param view Ссылка на View списка.
 * @param adapter Адаптер страниц списка с месяцами.
 * @param useLargeMonthTitle True, если используем крупний заголовок месяца.
 * @return Лямбда для обновления элементов списка.
 */
internal fun createDiffCommands(
    view: MonthPagerView,
    adapter: MonthPagerFragmentAdapter,
    useLargeMonthTitle: Boolean
): (DiffBuilder<Model>) -> Unit = { builder: DiffBuilder<Model> ->
    with(builder) {
        // DiffBuilderRenderer calls binders in the order they are added, so the title and arrow
        // states reach the view before the adapter gets new months and the page limit changes.
        binders.add(TitleRenderer(view, useLargeMonthTitle))
        binders.add(PreviousEnabledRenderer(view))
        binders.add(NextEnabledRenderer(view))
        binders.add(MonthsRenderer(adapter, view))
    }
}
