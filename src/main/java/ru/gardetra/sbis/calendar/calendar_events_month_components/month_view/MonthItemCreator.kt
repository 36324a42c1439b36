package ru.gardetra.sbis.calendar.calendar_events_month_components.month_view

import android.content.Context

import ru.gardetra.sbis.calendar.calendar_events_month_components.month_view.item.MonthItemViewBase

/**
 * Фабрика элементов календаря месяца.
 */
fun interface MonthItemCreator {

    /**
     * Метод для создания нового элемента дня.
     *
     * @param context контекст для доступа к ресурсам
     * @param tabletItemHeight высота дня календаря на планшете
     *
     * @return экземпляр [MonthItemViewBase]
     */
    fun createDayItem(context: Context, tabletItemHeight: Float): MonthItemViewBase
}
