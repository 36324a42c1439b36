/*
 * Holds an observable LocalDate for the day schedule, which observers can watch and update.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_day.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import org.joda.time.LocalDate

internal class ScheduleDayViewModel : ViewModel() {
    val currentDate = MutableLiveData<LocalDate>()
}
