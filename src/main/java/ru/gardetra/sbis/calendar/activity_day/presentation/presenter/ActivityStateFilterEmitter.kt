package ru.gardetra.sbis.calendar.activity_day.presentation.presenter

import ru.gardetra.sbis.calendar.data.ActivityTypeForFilter

/** Вспомогательная функция эмитирования фильтра по статусу активности. */
internal suspend fun CalendarActivityDayPresenter.emitActivityStateFilter(filter: ActivityTypeForFilter) {
    // The filter goes to the host view model, not to this presenter.
    hostViewModel.selectActivityStateFilter.emit(filter)
}
