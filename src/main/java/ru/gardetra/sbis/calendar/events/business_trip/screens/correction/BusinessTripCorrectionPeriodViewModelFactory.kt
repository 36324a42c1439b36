/*
 * Creates BusinessTripCorrectionPeriodViewModel from the injected screen mode, the lazy days-off
 * use case and the shared business trip view model.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.correction

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Lazy

import javax.inject.Inject

import ru.gardetra.sbis.calendar.events.business_trip.viewmodel.BusinessTripSharedViewModel
import ru.gardetra.sbis.calendar.usecase.days_data_loading.DaysOffUseCase

internal class BusinessTripCorrectionPeriodViewModelFactory @Inject constructor(
    private val screenMode: CorrectionScreenMode,
    private val daysOffUseCase: Lazy<DaysOffUseCase>,
    private val sharedViewModel: BusinessTripSharedViewModel
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Whatever modelClass is asked for, this returns the correction view model through an
     * unchecked cast, so a caller expecting another type gets a ClassCastException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return BusinessTripCorrectionPeriodViewModel(screenMode, daysOffUseCase, sharedViewModel) as T
    }
}
