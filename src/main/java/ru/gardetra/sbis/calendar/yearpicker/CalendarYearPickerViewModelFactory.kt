/*
 * Builds CalendarYearPickerViewModel from an injected, name-qualified person UUID and the use
 * case. It returns that view model whatever class is requested, through an unchecked cast.
 */
package ru.gardetra.sbis.calendar.yearpicker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named

class CalendarYearPickerViewModelFactory @Inject constructor(
    @Named("key_person_uuid") private val personUUID: UUID,
    private val loadDaysDataUsecase: LoadDaysDataUsecase
) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T: ViewModel> create(modelClass: Class<T>): T =
        CalendarYearPickerViewModel(personUUID, loadDaysDataUsecase) as T
}
