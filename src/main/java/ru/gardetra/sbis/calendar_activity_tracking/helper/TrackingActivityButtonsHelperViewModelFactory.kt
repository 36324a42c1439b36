/*
 * Builds the view-model's dependencies once per factory instance: a Dagger component made from the
 * shared calendar component and the screen mode supplies the interactor and internal storage, and
 * a CurrentLocation wraps a LocationService. Every create call returns a new
 * TrackingActivityButtonsHelperViewModel that shares these same objects.
 */
package ru.gardetra.sbis.calendar_activity_tracking.helper

import android.app.Application
import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.gardetra.sbis.calendar.activity_map_common.data.location.helper.LocationService
import ru.gardetra.sbis.calendar.activity_map_common.util.CurrentLocation
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar_activity_tracking.data.ScreenMode
import ru.gardetra.sbis.calendar_activity_tracking.di.DaggerTrackingActivityButtonsHelperComponent
import ru.gardetra.sbis.calendar_activity_tracking.di.TrackingActivityButtonsHelperComponent
import ru.gardetra.sbis.calendar_activity_tracking.domain.interactor.TrackingActivityButtonsHelperInteractor
import ru.gardetra.sbis.storage.internal.SbisInternalStorage

/**
 * Фабрика для создания [TrackingActivityButtonsHelperViewModel]
 */
internal class TrackingActivityButtonsHelperViewModelFactory(
    context: Context,
    screenMode: ScreenMode,
    private val application: Application
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Built eagerly when the factory is constructed, with the common component resolved from the
     * given context.
     */
    private val component: TrackingActivityButtonsHelperComponent =
        DaggerTrackingActivityButtonsHelperComponent.factory().create(CalendarCommonComponent.getInstance(context), screenMode)
    private val interactor: TrackingActivityButtonsHelperInteractor = component.trackingActivityInteractor

    private val sbisInternalStorage: SbisInternalStorage = component.sbisInternalStorage

    /**
     * LocationService receives the application context rather than the context passed to the
     * factory.
     */
    private val currentLocation = CurrentLocation(LocationService(context.getApplicationContext()))

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted; whatever class is requested, this view-model is returned,
        // cast to T unchecked.
        return TrackingActivityButtonsHelperViewModel (
            interactor,
            currentLocation,
            sbisInternalStorage,
            application
        ) as T
    }
}
