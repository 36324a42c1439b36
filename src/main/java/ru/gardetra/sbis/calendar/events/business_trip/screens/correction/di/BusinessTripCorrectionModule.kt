/*
 * Provides the correction screen's objects. The fragment's arguments become a Bundle, the screen
 * mode is read from that Bundle, and view models come from ViewModelProvider keyed on the fragment
 * or its activity. Every provider is scoped, so each object is made once per component.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.correction.di

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.calendar.events.business_trip.screens.correction.BusinessTripCorrectionPeriodFragment
import ru.gardetra.sbis.calendar.events.business_trip.screens.correction.BusinessTripCorrectionPeriodViewModel
import ru.gardetra.sbis.calendar.events.business_trip.screens.correction.BusinessTripCorrectionPeriodViewModelFactory
import ru.gardetra.sbis.calendar.events.business_trip.screens.correction.CorrectionScreenMode
import ru.gardetra.sbis.calendar.events.business_trip.viewmodel.BusinessTripSharedViewModel
import ru.gardetra.sbis.calendar.usecase.days_data_loading.DaysOffUseCase
import ru.gardetra.sbis.calendar.usecase.days_data_loading.DaysOffUseCaseImpl
import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCrud

/**
 * Модуль для зависимостей на данные командировки
 * */
@Module
internal class BusinessTripCorrectionModule {

    /**
     * Keyed on the fragment, so an existing view model is reused and the injected factory builds
     * one only when none is stored yet.
     */
    @Provides
    @BusinessTripCorrectionScope
    fun provideViewModel(
        fragment: BusinessTripCorrectionPeriodFragment,
        viewModelFactory: BusinessTripCorrectionPeriodViewModelFactory
    ): BusinessTripCorrectionPeriodViewModel =
        ViewModelProvider(fragment, viewModelFactory).get(BusinessTripCorrectionPeriodViewModel::class.java)

    @Provides
    @BusinessTripCorrectionScope
    fun provideArguments(fragment: BusinessTripCorrectionPeriodFragment): Bundle =
        fragment.requireArguments()

    /**
     * Fails with an exception if "correction_screen_mode" is missing or holds a type other than
     * CorrectionScreenMode, so the opener must put Cancel, Period or Reason there.
     */
    @Provides
    @BusinessTripCorrectionScope
    fun provideScreenMode(arguments: Bundle): CorrectionScreenMode =
        arguments.getParcelable<Parcelable>("correction_screen_mode")!! as CorrectionScreenMode

    /**
     * Keyed on the activity, so this instance is shared with other fragments of that activity.
     */
    @Provides
    @BusinessTripCorrectionScope
    fun provideSharedViewModel(fragment: BusinessTripCorrectionPeriodFragment): BusinessTripSharedViewModel =
        ViewModelProvider(fragment.requireActivity()).get(BusinessTripSharedViewModel::class.java)

    @Provides
    @BusinessTripCorrectionScope
    fun provideBusinessTripCrud(): BusinessTripCrud =
        BusinessTripCrud()

    @Provides
    @BusinessTripCorrectionScope
    fun provideDaysOffUseCase(): DaysOffUseCase =
        DaysOffUseCaseImpl()
}
