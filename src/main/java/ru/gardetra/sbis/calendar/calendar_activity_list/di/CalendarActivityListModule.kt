/*
 * Dagger module that builds the object graph for the calendar attendance-list screen, with every
 * binding here except the settings CRUD held for the life of `CalendarActivityListScope`. Data
 * flows upward through three chains. First, the two `Function` mappers feed the two CRUD
 * dependencies, which feed the two CRUDs. Second, the CRUDs' command wrappers, together with a
 * settings CRUD, go into the interactor, and the list CRUD also produces the list filter. Third,
 * the event subscriber feeds the subscription manager and the profiles repository feeds the
 * profile use case. The presenter sits at the top and consumes the interactor, filter,
 * subscription manager and both use cases.
 */
package ru.gardetra.sbis.calendar.calendar_activity_list.di

import android.content.Context

import dagger.Module
import dagger.Provides

import io.reactivex.functions.Function

import java.util.HashMap
import java.util.UUID

import ru.gardetra.sbis.calendar.activity_map_common.data.mapper.ActivityMapper
import ru.gardetra.sbis.calendar.calendar_activity_list.contract.internal.CalendarActivityListContract
import ru.gardetra.sbis.calendar.calendar_activity_list.data.ActivityListMapper
import ru.gardetra.sbis.calendar.calendar_activity_list.data.CalendarActivityListInteractor
import ru.gardetra.sbis.calendar.calendar_activity_list.data.CalendarActivityListInteractorImpl
import ru.gardetra.sbis.calendar.calendar_activity_list.data.CalendarActivityListItemCell
import ru.gardetra.sbis.calendar.calendar_activity_list.presentation.presenter.CalendarActivityListPresenter
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency
import ru.gardetra.sbis.calendar.generated.DailyActivityDto
import ru.gardetra.sbis.calendar.generated.FactWorkingShiftDto
import ru.gardetra.sbis.calendar.generated.FactWorkingShiftMetadata
import ru.gardetra.sbis.calendar.usecase.profiles.LoadUserProfileUseCase
import ru.gardetra.sbis.calendar.usecase.profiles.LoadUserProfileUseCaseImpl
import ru.gardetra.sbis.calendar.usecase_calendar_settings.LoadStatisticsAvailabilityUseCase
import ru.gardetra.sbis.calendar.usecase_calendar_settings.LoadStatisticsAvailabilityUseCaseImpl
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityCrud
import ru.gardetra.sbis.crud.activity_controller.contract.CalendarActivityCrudDependency
import ru.gardetra.sbis.crud.activity_list_controller.CalendarFactWorkingShiftCrud
import ru.gardetra.sbis.crud.activity_list_controller.CalendarFactWorkingShiftListFilter
import ru.gardetra.sbis.crud.activity_list_controller.contract.CalendarFactWorkingShiftCrudDependency
import ru.gardetra.sbis.crud.profiles_controller.ProfilesCommandWrapper
import ru.gardetra.sbis.crud.profiles_controller.ProfilesCommandWrapperImpl
import ru.gardetra.sbis.crud.profiles_controller.ProfilesRepository
import ru.gardetra.sbis.crud.profiles_controller.ProfilesRepositoryImpl
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCrud
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.DefaultEventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Модуль для создания зависимостей для списка отметок посещаемости календаря
 */
@Module
internal class CalendarActivityListModule {

    /**
     * Scoped, so the single subscriber built here is the one wrapped by
     * `provideSubscriptionManager` and handed on to the presenter.
     */
    @Provides
    @CalendarActivityListScope
    @JvmName("provideEventManagerSubscriber\$calendar_activity_list_release")
    internal fun provideEventManagerSubscriber(
        context: Context
    ): EventManagerServiceSubscriber = DefaultEventManagerServiceSubscriber(context)

    /**
     * Last link of the profile chain: `provideProfilesRepository` wraps the person controller
     * provider, `provideProfilesCommandWrapper` wraps the repository, and this wraps the command
     * wrapper.
     */
    @Provides
    @CalendarActivityListScope
    @JvmName("provideLoadUserProfileUseCase\$calendar_activity_list_release")
    internal fun provideLoadUserProfileUseCase(
        profilesCommandWrapper: ProfilesCommandWrapper
    ): LoadUserProfileUseCase =
        LoadUserProfileUseCaseImpl(profilesCommandWrapper)

    /**
     * Public rather than internal, unlike most providers here, but still scoped, so the use case
     * and anything else in the scope share one wrapper.
     */
    @Provides
    @CalendarActivityListScope
    fun provideProfilesCommandWrapper(
        profilesRepository: ProfilesRepository
    ): ProfilesCommandWrapper =
        ProfilesCommandWrapperImpl(profilesRepository)

    /**
     * Takes a `DependencyProvider` instead of the controller itself, so the repository receives
     * the provider object rather than a controller instance at injection time.
     */
    @Provides
    @CalendarActivityListScope
    fun provideProfilesRepository(
        profilesController: DependencyProvider<PersonControllerWrapper>
    ): ProfilesRepository =
        ProfilesRepositoryImpl(profilesController)

    /**
     * Built on the scoped event subscriber, so every subscription made through this manager goes
     * through that same subscriber instance.
     */
    @Provides
    @CalendarActivityListScope
    @JvmName("provideSubscriptionManager\$calendar_activity_list_release")
    internal fun provideSubscriptionManager(
        eventManagerServiceSubscriber: EventManagerServiceSubscriber
    ): SubscriptionManager =
        SubscriptionManager(eventManagerServiceSubscriber)

    //Crud

    @Provides
    @JvmName("provideSettingsCrud\$calendar_activity_list_release")
    internal fun provideSettingsCrud(): CalendarSettingsCrud = CalendarSettingsCrud()

    /**
     * The `context` parameter is requested but not passed on; only the mapper-backed dependency
     * reaches the CRUD. Being scoped, this instance backs both the interactor's list command
     * wrapper and the filter from `provideActivityListFilter`.
     */
    @Provides
    @CalendarActivityListScope
    @JvmName("provideActivityListCrud\$calendar_activity_list_release")
    internal fun provideActivityListCrud(
        context: Context,
        dependency: CalendarFactWorkingShiftCrudDependency<CalendarActivityListItemCell>
    ): CalendarFactWorkingShiftCrud<CalendarActivityListItemCell> =
        CalendarFactWorkingShiftCrud(dependency)

    /**
     * Day-level counterpart of the list CRUD, typed on `DailyActivityDto`, whose command wrapper
     * becomes the interactor's fourth argument.
     */
    @Provides
    @CalendarActivityListScope
    @JvmName("provideActivityDayCrud\$calendar_activity_list_release")
    internal fun provideActivityDayCrud(
        context: Context,
        dependency: CalendarActivityCrudDependency<DailyActivityDto>
    ): CalendarActivityCrud<DailyActivityDto> =
        CalendarActivityCrud(dependency)

    /**
     * Links the list mapper from `provideListMapper` to the list CRUD. The full generic signature
     * must match the mapper provider exactly for Dagger to resolve it.
     */
    @Provides
    @CalendarActivityListScope
    @JvmName("provideCalendarActivityCrudDependency\$calendar_activity_list_release")
    internal fun provideCalendarActivityCrudDependency(
        mapper: Function<ListResult<FactWorkingShiftDto, FactWorkingShiftMetadata>, PagedListResult<CalendarActivityListItemCell>>
    ): CalendarFactWorkingShiftCrudDependency<CalendarActivityListItemCell> =
        CalendarFactWorkingShiftCrudDependency(mapper)

    /**
     * Same role as the list dependency above, for daily activity, with metadata typed as
     * `HashMap<String, String>` to match `provideActivityDayMapper`.
     */
    @Provides
    @CalendarActivityListScope
    @JvmName("provideCalendarActivityDayCrudDependency\$calendar_activity_list_release")
    internal fun provideCalendarActivityDayCrudDependency(
        mapper: Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<DailyActivityDto>>
    ): CalendarActivityCrudDependency<DailyActivityDto> =
        CalendarActivityCrudDependency(mapper)

    /**
     * Exposed under the `Function` interface, so injection points match on the exact `ListResult`
     * to `PagedListResult` generic types, not on `ActivityListMapper`.
     */
    @Provides
    @CalendarActivityListScope
    @JvmName("provideListMapper\$calendar_activity_list_release")
    internal fun provideListMapper(): Function<ListResult<FactWorkingShiftDto, FactWorkingShiftMetadata>, PagedListResult<CalendarActivityListItemCell>> =
        ActivityListMapper()

    /**
     * Exposed under its `Function` type like the list mapper. The two mappers differ only in
     * generic arguments, which is how Dagger tells them apart.
     */
    @Provides
    @CalendarActivityListScope
    @JvmName("provideActivityDayMapper\$calendar_activity_list_release")
    internal fun provideActivityDayMapper(): Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<DailyActivityDto>> =
        ActivityMapper()

    /**
     * The filter comes from the scoped list CRUD rather than being built on its own, which ties
     * the presenter's filter to the same CRUD whose command wrapper the interactor uses.
     */
    @Provides
    @CalendarActivityListScope
    @JvmName("provideActivityListFilter\$calendar_activity_list_release")
    internal fun provideActivityListFilter(
        crud: CalendarFactWorkingShiftCrud<CalendarActivityListItemCell>
    ): CalendarFactWorkingShiftListFilter =
        crud.createListFilter()

    /**
     * `personId` is read once, when the interactor is built, and is null if there is no current
     * account. The settings CRUD provider has no scope, so Dagger builds a new
     * `CalendarSettingsCrud` for this call and another for
     * `provideLoadStatisticsAvailabilityUseCase`.
     */
    @Provides
    @CalendarActivityListScope
    @JvmName("provideActivityListInteractor\$calendar_activity_list_release")
    internal fun provideActivityListInteractor(
        calendarCommonDependency: CalendarCommonDependency,
        calendarSettingsCrud: CalendarSettingsCrud,
        calendarActivityListCrud: CalendarFactWorkingShiftCrud<CalendarActivityListItemCell>,
        calendarActivityDayCrud: CalendarActivityCrud<DailyActivityDto>
    ): CalendarActivityListInteractor =
        CalendarActivityListInteractorImpl(
            calendarCommonDependency.loginInterface.getCurrentAccount()?.personId,
            calendarSettingsCrud.commandWrapper,
            calendarActivityListCrud.commandWrapper,
            calendarActivityDayCrud.commandWrapper
        )

    /**
     * Receives its own unscoped `CalendarSettingsCrud`, a separate instance from the one whose
     * command wrapper went into the interactor.
     */
    @Provides
    @CalendarActivityListScope
    @JvmName("provideLoadStatisticsAvailabilityUseCase\$calendar_activity_list_release")
    internal fun provideLoadStatisticsAvailabilityUseCase(
        settingsCrud: CalendarSettingsCrud
    ): LoadStatisticsAvailabilityUseCase =
        LoadStatisticsAvailabilityUseCaseImpl(settingsCrud)

    /**
     * `profileUuid` is nullable and is passed first. The presenter reads the current account's
     * `personId` separately from the interactor, and it too is null when no account is logged in.
     */
    @Provides
    @CalendarActivityListScope
    @JvmName("provideActivityPresenter\$calendar_activity_list_release")
    internal fun provideActivityPresenter(
        interactor: CalendarActivityListInteractor,
        filter: CalendarFactWorkingShiftListFilter,
        subscriptionManager: SubscriptionManager,
        networkUtils: NetworkUtils,
        profileUuid: UUID?,
        calendarCommonDependency: CalendarCommonDependency,
        context: Context,
        loadUserProfileUseCase: LoadUserProfileUseCase,
        loadStatisticsAvailabilityUseCase: LoadStatisticsAvailabilityUseCase
    ): CalendarActivityListContract.Presenter =
        CalendarActivityListPresenter(
            profileUuid,
            interactor,
            calendarCommonDependency.loginInterface.getCurrentAccount()?.personId,
            filter,
            subscriptionManager,
            networkUtils,
            context,
            loadUserProfileUseCase,
            loadStatisticsAvailabilityUseCase
        )
}
