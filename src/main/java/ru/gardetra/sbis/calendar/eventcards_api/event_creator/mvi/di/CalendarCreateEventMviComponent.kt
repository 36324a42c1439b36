/*
 * Declares the Dagger component for the event-creation screen. It draws on the common singleton
 * component and binds the fragment, the view factory, the profile id, the two flags and the
 * landscape panel width as instances. It exposes an injector that turns a fragment into a
 * controller.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.di

import androidx.fragment.app.Fragment

import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory

import java.util.UUID

import javax.inject.Named

import ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.ui.CalendarCreateEventMviController
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.ui.CalendarCreateEventMviView
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.design_dialogs.movablepanel.PanelWidth

@CalendarCreateEventMviScope
@Component(
    modules = [CalendarCreateEventMviModule::class],
    dependencies = [CommonSingletonComponent::class]
)
internal interface CalendarCreateEventMviComponent {
    fun injector(): Injector

    @Component.Factory
    interface Factory {
        fun create(
            commonSingletonComponent: CommonSingletonComponent,
            @BindsInstance fragment: Fragment,
            @BindsInstance viewFactory: () -> CalendarCreateEventMviView,
            @BindsInstance @Named(PROFILE_UUID) profileUUID: UUID?,
            @BindsInstance @Named(IS_SHORT_MODE) isShortMenu: Boolean,
            @BindsInstance @Named(INCLUDE_PLAN_VACATIONS_ONLY) includePlanVacationsOnly: Boolean,
            @BindsInstance panelWidthForLandscape: PanelWidth,
        ) : CalendarCreateEventMviComponent
    }

    @AssistedFactory
    interface Injector {
        fun inject(fragment: Fragment): CalendarCreateEventMviController
    }
}
