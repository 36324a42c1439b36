/*
 * Connects the month pager view to MVI: at construction it attaches the adapter and turns arrow
 * clicks (debounced) and user swipes into Events. Its renderer comes from diffCommands. Each
 * render first runs the base render, then moves the pager only when currentMonthIndex differs from
 * previousCurrentItem. That field is the state that remembers the index last sent to the view.
 */
package ru.gardetra.sbis.motivation_screens.features.month_pager.presentation.view

import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer

import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.motivation_screens.features.month_pager.presentation.MonthPagerView
import ru.gardetra.sbis.motivation_screens.features.month_pager.presentation.adapter.MonthPagerFragmentAdapter
import ru.gardetra.sbis.motivation_screens.features.month_pager.presentation.view.MonthPagerMviView.Model

/**
 * Реализация вью для списка с возможностью пейджинга месяцев и прибытии купола.
 * @param view Вью.
 * @param diffCommands Функция для создания дифф билдера.
 */
internal class MonthPagerMviViewImpl(
    private val view: MonthPagerView,
    adapter: MonthPagerFragmentAdapter,
    useLargeMonthTitle: Boolean,
    diffCommands: (MonthPagerView, MonthPagerFragmentAdapter, Boolean) -> DiffBuilder<Model>.() -> Unit =
        ::createDiffCommands
) : BaseMviView<Model, Event>(), MonthPagerMviView {

    /**
     * Таймаут нажатий.
     */
    private val debounceHandler = DebounceActionHandler(300)

    override fun render(model: Model) {
        super.render(model)

        if (model.currentMonthIndex != previousCurrentItem) {
            // True only for a one-page step from a known position: previous 3 and new 4 gives 1,
            // so true; 3 to 5 gives 2, so false; previous -1 on the first render is always false.
            val moveNeighbour =
                (if (model.currentMonthIndex > previousCurrentItem) {
                    (model.currentMonthIndex - previousCurrentItem)
                } else {
                    (previousCurrentItem - model.currentMonthIndex)
                } < 2) && previousCurrentItem != -1

            // The second argument is true only when moving to an adjacent month.
            view.setCurrentItem(model.currentMonthIndex, moveNeighbour)
            // Remembered so later models with the same index skip setCurrentItem.
            previousCurrentItem = model.currentMonthIndex
        }
    }

    init {

        view.attachAdapter(adapter)

        view.setNavigatePreviousClick {
            dispatchWithDebounce(Event.NavigatePrevious)
        }
        view.setNavigateNextClick {
            dispatchWithDebounce(Event.NavigateNext)
        }

        // Swipe selections are dispatched without the debounce that the arrow clicks use.
        view.registerOnPageChangeCallback(
            MonthPagerOnPageChangeCallback {
                dispatch(it)
            }
        )
    }

    public override val renderer: ViewRenderer<Model> =
        diff(diffCommands(view, adapter, useLargeMonthTitle))

    /**
     * Предыдущий обрабатываемый элемент при пейджинге.
     */
    private var previousCurrentItem: Int = -1

    /**
     * Диспатч события [event] с учетом [debounceHandler].
     */
    private fun dispatchWithDebounce(event: Event) {
        debounceHandler.handle { dispatch(event) }
    }
}
