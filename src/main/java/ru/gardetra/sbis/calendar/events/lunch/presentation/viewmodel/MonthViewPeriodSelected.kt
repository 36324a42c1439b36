/*
 * Fills in a new lunch's start and end from the first day picked in month-view, but only while no
 * event is cached and the start is unset. The start is that day's midnight plus the offset from
 * getNewEventStartTime, and the subscription is added to disposer.
 */
package ru.gardetra.sbis.calendar.events.lunch.presentation.viewmodel

import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.rx.livedata.setDataValue
import ru.gardetra.sbis.wheel_time_picker.data.PeriodPickerMode

/**
 * Обработка периода, выбранного в month-view.
 */
private val CalendarLunchViewModel.onMonthViewPeriodSelected: (monthViewSelection: Pair<LocalDate, LocalDate>?) -> Unit
    get() = { monthViewSelection ->
        monthViewSelection
            ?.takeIf { cachedEvent == null && !startDateInitialized }
            ?.first
            ?.let { date: LocalDate ->
                disposer += host.interactor.calendarEventsCommandWrapper.getNewEventStartTime(date.toDate())
                    .subscribe({ time: Long ->
                        LocalDateTime(LocalDate(date).toDate().time + time).also { dateTime ->
                            host.startDateSubject.setDataValue(dateTime)
                            // Set only on success, so later month-view selections can no longer
                            // overwrite the start.
                            startDateInitialized = true
                            initialEnd = defaultDinnerPeriod(dateTime)
                            host.endDateSubject.setDataValue(initialEnd)

                            if (allowShowStartPicker) {
                                periodPickerViewModel.mode.onNext(PeriodPickerMode.START)
                            }

                            // Cleared even when the picker was not shown, so the start picker
                            // opens automatically at most once.
                            allowShowStartPicker = false
                        }
                    }, {
                        // The start date stays unset, so a later month-view selection requests it again.
                    })
            }
    }
