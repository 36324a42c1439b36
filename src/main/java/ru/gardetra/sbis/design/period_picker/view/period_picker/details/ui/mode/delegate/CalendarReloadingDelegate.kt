package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.delegate

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Подгрузка страниц календаря при прокрутке к его краям: не больше одной загрузки за раз.
 *
 * @param layoutManager разметка списка календаря.
 * @param dispatcher получатель запросов на подгрузку.
 */
internal class CalendarReloadingDelegate(
    private val layoutManager: LinearLayoutManager,
    private val dispatcher: CalendarReloadingDispatcher
) {

    private var isLoading = false

    /**
     * Проверить, нужна ли подгрузка после прокрутки на [dy]: подгружается страница, если до края
     * осталось меньше [threshold] элементов.
     */
    fun reloadData(dy: Int, threshold: Int, year: Int? = null) {
        if (isLoading || dy == 0) return
        val itemCount = layoutManager.itemCount
        if (itemCount == 0) return
        if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= itemCount - threshold) {
            isLoading = true
            dispatcher.dispatchReloadCalendar(isNextPage = true, year = year)
        } else if (dy < 0 && layoutManager.findFirstVisibleItemPosition() <= threshold) {
            isLoading = true
            dispatcher.dispatchReloadCalendar(isNextPage = false, year = year)
        }
    }

    /** Загрузка завершена. */
    fun completeLoading() {
        isLoading = false
    }
}
