package ru.gardetra.sbis.calendar.calendar_events_month_components.month_view

import android.content.Context

import ru.gardetra.sbis.calendar.calendar_events_month_components.month_view.item.MonthEventsItemView
import ru.gardetra.sbis.calendar.calendar_events_month_components.month_view.item.MonthItemView
import ru.gardetra.sbis.calendar.calendar_events_month_components.month_view.item.MonthItemViewBase
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils

/**
 * Создатель элемента дня в календаре по умолчанию.
 * Для планшета создается [MonthEventsItemView], в остальных случаях - [MonthItemView].
 *
 * @see MonthItemCreator
 */
class DefaultMonthItemCreator : MonthItemCreator {

    override fun createDayItem(context: Context, tabletItemHeight: Float): MonthItemViewBase {
        // tabletItemHeight is used only on tablets; phone items ignore it, so callers may pass any
        // value there.
        return if (DeviceConfigurationUtils.isTablet(context)) {
            //Для планшета сразу добавляем превью событий на каждый день
            MonthEventsItemView(context).apply {
                // Each event-preview item gets its height from the adapter rather than measuring
                // its own content.
                preferableHeightFromAdapter = tabletItemHeight
            }
        } else {
            MonthItemView(context)
        }
    }
}
