package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.listener

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.delegate.CalendarReloadingDelegate
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.delegate.YearModeVisibleItemsDisplayDelegate

/**
 * Прослушиватель скролла в режиме года: подгружает страницы у краёв и отслеживает видимый год.
 *
 * @param reloadingDelegate делегат подгрузки страниц.
 * @param displayDelegate делегат видимого года.
 */
internal class YearModeScrollListener(
    private val reloadingDelegate: CalendarReloadingDelegate,
    private val displayDelegate: YearModeVisibleItemsDisplayDelegate
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        reloadingDelegate.reloadData(dy, RELOAD_THRESHOLD, displayDelegate.visibleYear)
        displayDelegate.updateCurrentVisibleYear()
    }

    private companion object {
        /** Сколько строк до края календаря запускают подгрузку (строка заголовка и строка года). */
        const val RELOAD_THRESHOLD = 4
    }
}
