package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.listener

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.delegate.CalendarReloadingDelegate
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.delegate.MonthModeVisibleItemsDisplayDelegate

/**
 * Прослушиватель скролла в режиме месяца.
 *
 * @param reloadingDelegate делегат для решения о перезагрузке данных (сдвиге страниц)
 * @param displayDelegate   делегат для формирования отображения видимых в момент скролла эементов
 *
 * @see RecyclerView.OnScrollListener
 */
internal class MonthModeScrollListener(
    private val reloadingDelegate: CalendarReloadingDelegate,
    private val displayDelegate: MonthModeVisibleItemsDisplayDelegate,
) : RecyclerView.OnScrollListener() {

    /**
     * Starts at 0, so the first callback on a laid-out list always refreshes the visible items,
     * and any later height change (rotation) refreshes them again.
     */
    private var recyclerHeight = 0

    /**
     * updateCurrentVisibleMonth comes first in the condition so it runs on every callback; placed
     * after the dy or height checks, short-circuiting would skip it whenever those are already
     * true.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        reloadingDelegate.reloadData(
            dy,
            14
        )
        // Обновляются DisplayModels только если точно появились новые значения годов или позиция скролла была вне границ
        // (при открытии) или если метод вызван системно при повороте.
        if (displayDelegate.updateCurrentVisibleMonth() || dy != 0 || recyclerView.height != recyclerHeight) {
            recyclerHeight = recyclerView.height
            displayDelegate.updateVisibleItems()
        }
    }
}
