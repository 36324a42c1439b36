package ru.gardetra.sbis.calendar.ui.calendar.main

import java.util.GregorianCalendar
import ru.gardetra.sbis.calendar.generated.ViewType

/**
 * Потоковая обработка изменений текущего экрана (даты и типа в пару).
 *
 * @property this@handleDatesAndViewTypeChange имплементация презентера основного экрана календаря.
 */
internal fun CalendarMainPresenterImpl.handleDatesAndViewTypeChange(pair: Pair<ViewType, GregorianCalendar>) {
    // The pair order is fixed: view type first, then the date.
    onDatesAndViewTypeChange(pair.first, pair.second)
}
