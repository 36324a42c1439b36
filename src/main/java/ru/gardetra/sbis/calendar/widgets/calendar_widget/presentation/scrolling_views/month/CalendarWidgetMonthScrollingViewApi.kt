package ru.gardetra.sbis.calendar.widgets.calendar_widget.presentation.scrolling_views.month

import kotlinx.coroutines.flow.Flow
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.widgets.calendar_widget.presentation.scrolling_views.CalendarWidgetScrollingViewApi

/**
 * Интерфейс для общения вью месячного режима в календаре для виджета с внешним миром.
 *
 */
internal interface CalendarWidgetMonthScrollingViewApi : CalendarWidgetScrollingViewApi {

    /**
     * Клик на событие или день в месячном режиме.
     */
    val monthItemClick: Flow<Pair<EventDto, LocalDate>>
}
