/*
 * Supplies the screen's objects that are built by hand rather than by constructor: the MVIKotlin
 * store factory, the calendar, events and time-off CRUD objects, an options mapper, the login
 * interface with the current-user use case that depends on it, and the router. Every provider
 * carries the screen scope, so each object is built once per component and shared by everything in
 * that graph.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.calendar.data.mapper.RawMapper
import ru.gardetra.sbis.calendar.eventcards_api.CalendarEventCardsApiPlugin
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.data.CalendarEventOptionsMapper
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.ui.CalendarCreateEventMviRouter
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.ui.CalendarCreateEventMviRouterImpl
import ru.gardetra.sbis.calendar.generated.CalendarDto
import ru.gardetra.sbis.calendar.usecase.profiles.GetCurrentUserUuidUseCase
import ru.gardetra.sbis.crud.calendar_controller.CalendarCrud
import ru.gardetra.sbis.crud.calendar_controller.CalendarListMapper
import ru.gardetra.sbis.crud.calendar_controller.contract.CalendarCrudDependency
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud
import ru.gardetra.sbis.crud.timeoff_controller.TimeOffCrud
import ru.gardetra.sbis.design_dialogs.movablepanel.PanelWidth
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.verification_decl.login.LoginInterface

@Module
class CalendarCreateEventMviModule {

    @Provides
    @CalendarCreateEventMviScope
    @JvmName("providerGetCurrentAccountUuidUseCase\$calendar_event_cards_api_release")
    internal fun providerGetCurrentAccountUuidUseCase (
        loginInterface: LoginInterface
    ): GetCurrentUserUuidUseCase {
        // The LoginInterface comes from provideLoginInterface below, so this use case shares the
        // one login instance of the component.
        return GetCurrentUserUuidUseCase(loginInterface)
    }

    @Provides
    @CalendarCreateEventMviScope
    fun provideStoreFactory(): StoreFactory = DefaultStoreFactory()

    @Provides
    @CalendarCreateEventMviScope
    fun provideCalendarCrud(): CalendarCrud<CalendarDto> {
        return CalendarCrud<CalendarDto>(
            CalendarCrudDependency(
                itemMapper = RawMapper(),
                listItemMapper = CalendarListMapper()
            )
        )
    }

    @Provides
    @CalendarCreateEventMviScope
    fun provideEventsCrud(): CalendarEventsCrud {
        return CalendarEventsCrud()
    }

    @Provides
    @CalendarCreateEventMviScope
    fun provideEventsTimeOffCrud(): TimeOffCrud {
        return TimeOffCrud()
    }

    @Provides
    @CalendarCreateEventMviScope
    @JvmName("provideCalendarEventOptionsMapper\$calendar_event_cards_api_release")
    internal fun provideCalendarEventOptionsMapper(
        context: SbisThemedContext
    ): CalendarEventOptionsMapper {
        // The plugin settings are read only when the mapper is first built in a component, so
        // later changes reach only components created afterwards. Meeting creation counts as
        // available exactly when a create-meeting provider is registered, that is, when it is
        // non-null. The application context is passed, not the themed one.
        return CalendarEventOptionsMapper(
            reportsEnabled = CalendarEventCardsApiPlugin.customizationOptions.reportsEnabled,
            meetingsCreationAvailable = CalendarEventCardsApiPlugin.calendarCreateMeetingProvider != null,
            context = context.applicationContext
        )
    }

    @Provides
    @CalendarCreateEventMviScope
    @JvmName("provideLoginInterface\$calendar_event_cards_api_release")
    internal fun provideLoginInterface(): LoginInterface {
        // The cast throws ClassCastException if the plugin's provider yields another type. Because
        // of the scope, get() runs once per component.
        val loginInterfaceProvider = CalendarEventCardsApiPlugin.loginInterfaceProvider.get()
                as LoginInterface.Provider
        return loginInterfaceProvider.loginInterface
    }

    @Provides
    @CalendarCreateEventMviScope
    fun provideRouter(
        panelWidthInLandscape : PanelWidth,
    ): CalendarCreateEventMviRouter = CalendarCreateEventMviRouterImpl(panelWidthInLandscape)

}
