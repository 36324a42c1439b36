package ru.gardetra.sbis.calendar.widgets.calendar_widget.presentation.scrolling_views

import java.util.UUID

import kotlinx.coroutines.flow.Flow

import org.joda.time.LocalDate

/**
 * Contract for the widget's scrolling views: visible date changes come out; scroll and refresh
 * commands go in.
 */
internal interface CalendarWidgetScrollingViewApi {
    /**
     * Поток событий изменения отображаемой даты календаря.
     */
    val visibleDateChange: Flow<LocalDate>

    /**
     * Скроллит календарь до даты [date].
     */
    fun scrollToDate(date: LocalDate)

    /**
     * Запускает обновление данных для профиля [profileUuid].
     */
    fun startRefreshingData(profileUuid: UUID)
}
