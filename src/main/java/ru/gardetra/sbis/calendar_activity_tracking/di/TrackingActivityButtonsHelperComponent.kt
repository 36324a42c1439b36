/*
 * Declares a Dagger component that supplies the tracking buttons helper's interactor and internal
 * storage, built from its module, the calendar common component's exposed bindings and a screen
 * mode given at creation.
 */
package ru.gardetra.sbis.calendar_activity_tracking.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar_activity_tracking.data.ScreenMode
import ru.gardetra.sbis.calendar_activity_tracking.domain.interactor.TrackingActivityButtonsHelperInteractor
import ru.gardetra.sbis.storage.internal.SbisInternalStorage

@Component(
    modules = [
        TrackingActivityButtonsHelperModule::class
    ],
    dependencies = [
        CalendarCommonComponent::class
    ]
)
@TrackingActivityButtonsHelperScope
internal interface TrackingActivityButtonsHelperComponent {

    val trackingActivityInteractor: TrackingActivityButtonsHelperInteractor

    val sbisInternalStorage: SbisInternalStorage

    @Component.Factory
    interface Factory {
        fun create(
            mapComponent: CalendarCommonComponent,
            @BindsInstance screenMode: ScreenMode
        ): TrackingActivityButtonsHelperComponent
    }
}
