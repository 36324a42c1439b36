package ru.gardetra.sbis.motivation_screens.features.month_pager.presentation.view

import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.view.ViewRenderer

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
        // Binders run in the order they are added, so the title and arrow
        // states reach the view before the adapter gets new months and the page limit changes.
        bind(TitleRenderer(view, useLargeMonthTitle))
        bind(PreviousEnabledRenderer(view))
        bind(NextEnabledRenderer(view))
        bind(MonthsRenderer(adapter, view))
    }
}

/** Подключает [renderer] к [DiffBuilder]: он получает каждую модель и сам сравнивает её с предыдущей. */
private fun DiffBuilder<Model>.bind(renderer: ViewRenderer<Model>) {
    diff({ model -> model }, { _, _ -> false }) { model -> renderer.render(model) }
}
