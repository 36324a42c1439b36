/*
 * Supplies the main-screen presenter and its navigation pieces. provideCalendarMainPresenter
 * gathers use cases from the sibling domain modules, the values bound by the component factory and
 * the current-user UUID derived here, then builds CalendarMainPresenterImpl. The router is
 * assembled from a router dependency, a video-monitoring provider and the toolbar button id, all
 * provided in this module. The companion constants are the qualifier names used with @Named on
 * both the providing and the consuming side.
 */
package ru.gardetra.sbis.calendar.ui.calendar.di

import android.content.Context

import androidx.annotation.Nullable

import dagger.Module
import dagger.Provides

import java.util.GregorianCalendar
import java.util.UUID

import javax.inject.Named

import ru.gardetra.sbis.calendar.CalendarPlugin
import ru.gardetra.sbis.calendar.R
import ru.gardetra.sbis.calendar.calendar_video_monitoring.provider.VideoMonitoringActivityProviderImpl
import ru.gardetra.sbis.calendar.contract.CalendarDependency
import ru.gardetra.sbis.calendar.eventcards.doc_creation_handler.DocCreationEventsHandler
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.calendar.notification.InformerDataSource
import ru.gardetra.sbis.calendar.providers.CalendarVideoMonitoringActivityProvider
import ru.gardetra.sbis.calendar.router.CalendarMainFragmentRouter
import ru.gardetra.sbis.calendar.router.CalendarMainFragmentRouterImpl
import ru.gardetra.sbis.calendar.router.CalendarRouterDependency
import ru.gardetra.sbis.calendar.ui.calendar.main.CalendarMainPresenterImpl
import ru.gardetra.sbis.calendar.ui.calendar.main.CalendarMainViewModel
import ru.gardetra.sbis.calendar.ui.calendar.main.contract.CalendarMainContract
import ru.gardetra.sbis.calendar.ui.calendar.main.domain.EventsInteractor
import ru.gardetra.sbis.calendar.ui.calendar.main.domain.SettingsUseCases
import ru.gardetra.sbis.calendar.usecase.activity_availability.LoadActivityAvailabilityUseCase
import ru.gardetra.sbis.calendar.usecase.data_loading.DataLoadingIndicatorUseCase
import ru.gardetra.sbis.calendar.usecase.days_data_loading.DaysOffUseCase
import ru.gardetra.sbis.calendar.usecase.profiles.LoadProfileAndStatusUseCase
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarMode
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventActivityProvider
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.DateChangeObserver
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.counter_provider.AbstractCounterProvider
import ru.gardetra.sbis.counter_provider.CounterRepository
import ru.gardetra.sbis.toolbox_decl.counters.UnreadCounterModel

/**
 * Модуль зависимостей Даггера для основного экран календаря
 */
@Module
internal class CalendarMainModule {

    companion object {
        /** Тег для UUID текущего пользователя */
        const val CURRENT_USER_UUID = "current_user_uuid"

        /** идентфикатор владельца календаря */
        const val PROFILE_UUID = "profile_uuid"

        /** идентификатор кнопки в тулбаре для привязки попапа с настройками */
        const val TOOLBAR_BUTTON_ID = "toolbar_button_id"
    }

    /**
     * Предоставление Presenter.
     */
    @CalendarMainScope
    @Provides
    @JvmName("provideCalendarMainPresenter\$calendar_release")
    internal fun provideCalendarMainPresenter(
        eventsInteractor: EventsInteractor,
        dayOffUseCase: DaysOffUseCase,
        loadActivityAvailabilityUseCase: LoadActivityAvailabilityUseCase,
        loadProfileAndStatusUseCase: LoadProfileAndStatusUseCase,
        settingsInteractor: SettingsUseCases,
        dataLoadingIndicatorUseCase: DataLoadingIndicatorUseCase,
        dateChangeObserver: DateChangeObserver,
        viewModel: CalendarMainViewModel,
        @Named(CURRENT_USER_UUID) currentUserUUID: UUID?,
        @Named(PROFILE_UUID) profileUuid: UUID?,
        calendarMode: CalendarMode?,
        date: GregorianCalendar?,
        hostViewModel: CalendarHostViewModel,
        rxBus: RxBus,
        counterProvider: AbstractCounterProvider<UnreadCounterModel, CounterRepository<UnreadCounterModel>>,
        informerDataSource: InformerDataSource
    ): CalendarMainContract.Presenter {
        // Arguments are passed by name, and a few are renamed on the way: settingsInteractor
        // becomes settingsUseCases and dateChangeObserver becomes timeChangeObserver. The current
        // user is converted to a String personId with UUIDUtils.toString, while the profile owner
        // stays a UUID.
        return CalendarMainPresenterImpl(
            profileUuid = profileUuid,
            dayOffUseCase = dayOffUseCase,
            eventsInteractor = eventsInteractor,
            loadProfileAndStatusUseCase = loadProfileAndStatusUseCase,
            settingsUseCases = settingsInteractor,
            loadActivityAvailabilityUseCase = loadActivityAvailabilityUseCase,
            dataLoadingIndicatorUseCase = dataLoadingIndicatorUseCase,
            timeChangeObserver = dateChangeObserver,
            viewModel = viewModel,
            date = date,
            calendarMode = calendarMode,
            hostViewModel = hostViewModel,
            counterProvider = counterProvider,
            rxBus = rxBus,
            personId = UUIDUtils.toString(currentUserUUID),
            informerDataSource = informerDataSource
        )
    }

    /** Предоставление CalendarDayEventActivityProvider, если фича подключена */
    @CalendarMainScope
    @Provides
    @JvmName("provideCalendarDayEventActivityProvider\$calendar_release")
    internal fun provideCalendarDayEventActivityProvider(): CalendarDayEventActivityProvider? {
        // The ?. call yields null when CalendarPlugin holds no provider, so consumers must declare
        // a nullable parameter. Because the binding is scoped, get() runs at most once per
        // component and its result is reused.
        return CalendarPlugin.calendarDayEventActivityProvider?.get()
    }

    /** Получение уузида текущего пользователя */
    @Named(CURRENT_USER_UUID)
    @CalendarMainScope
    @Provides
    @Nullable
    @JvmName("provideCurrentUserUuid\$calendar_release")
    internal fun provideCurrentUserUuid(calendarDependency: CalendarDependency): UUID? {
        // The ?. call turns a missing account into a null person id before parsing. The UUID?
        // return type together with @Nullable lets Dagger inject the result into the presenter's
        // nullable currentUserUUID parameter.
        return UUIDUtils.fromString(calendarDependency.loginInterface.currentAccount?.personId)
    }

    /** Предоставление MVVM router */
    @CalendarMainScope
    @Provides
    @JvmName("provideCalendarRouter\$calendar_release")
    internal fun provideCalendarRouter(
        calendarRouterDependency: CalendarRouterDependency,
        videoMonitoringProvider: CalendarVideoMonitoringActivityProvider,
        @Named(TOOLBAR_BUTTON_ID) toolbarButtonId: Int
    ): CalendarMainFragmentRouter {
        // The arguments are positional, so their order must match the
        // CalendarMainFragmentRouterImpl constructor. The Int arrives from provideToolbarButtonId
        // through the TOOLBAR_BUTTON_ID qualifier.
        return CalendarMainFragmentRouterImpl(
            calendarRouterDependency,
            videoMonitoringProvider,
            toolbarButtonId
        )
    }

    /** Предоставление зависимостей для router */
    @CalendarMainScope
    @Provides
    @JvmName("provideCalendarRouterDependency\$calendar_release")
    internal fun provideCalendarRouterDependency(
        context: Context,
        hostViewModel: CalendarHostViewModel,
        dependency: CalendarDependency
    ): CalendarRouterDependency {
        // Bundles Context from the singleton component, the host view model bound by the factory
        // and CalendarDependency into the single object the router takes.
        return CalendarRouterDependency(context, hostViewModel, dependency)
    }

    /**
     * Takes the handler from the event-cards feature exposed by CalendarDependency instead of
     * constructing one. Scoping keeps one handler per component.
     */
    @CalendarMainScope
    @Provides
    @JvmName("provideDocCreationEventHandler\$calendar_release")
    internal fun provideDocCreationEventHandler(dependency: CalendarDependency): DocCreationEventsHandler {
        return dependency.getCalendarEventCardsFeature().provideDocCreationEventsHandler()
    }

    /**
     * Creates the concrete implementation once per component. The router depends only on the
     * CalendarVideoMonitoringActivityProvider interface, so switching the implementation touches
     * only this method.
     */
    @CalendarMainScope
    @Provides
    @JvmName("provideVideoMonitoringProvider\$calendar_release")
    internal fun provideVideoMonitoringProvider(): CalendarVideoMonitoringActivityProvider {
        return VideoMonitoringActivityProviderImpl()
    }

    @Named(TOOLBAR_BUTTON_ID)
    @CalendarMainScope
    @Provides
    fun provideToolbarButtonId(): Int {
        // Returns the generated R.id value for the settings button, which the router receives as a
        // plain Int.
        return R.id.calendar_main_settings_button_id
    }
}
