package ru.gardetra.sbis.calendar.ui.calendar.main

import ru.gardetra.sbis.calendar.generated.ViewType

/**
 * Потоковая обработка изменений типа текущего экрана.
 *
 * @property this@handleViewTypeChange презентер основного экрана календаря.
 */
internal fun CalendarMainPresenterImpl.handleViewTypeChange(viewType: ViewType) {
    // Nothing is filtered; equal view types in a row are all forwarded.
    onViewTypeChange(viewType)
}
