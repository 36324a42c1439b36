/*
 * Builds the object graph for the calendar main screen with Dagger: a static factory takes a date,
 * the main and host view models, a profile UUID, a calendar mode and a singleton component, and
 * wraps them in a component whose constructor wires every provider once. Providers from
 * CalendarMainModule and four domain modules (settings, events, activity, other) are chained so
 * each consumer receives the providers of its inputs, and most are wrapped in DoubleCheck so an
 * object is built on first get() and then reused for the component's lifetime. Objects owned by
 * the wider app come from the singleton component through small adapter providers. The fragment
 * receives its router, view models, document handler and activity provider by member injection,
 * while the presenter and both UUIDs are exposed through getters.
 */
package ru.gardetra.sbis.calendar.ui.calendar.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.functions.Function;

import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.UUID;

import ru.gardetra.sbis.calendar.contract.CalendarDependency;
import ru.gardetra.sbis.calendar.di.CalendarSingletonComponent;
import ru.gardetra.sbis.calendar.eventcards.doc_creation_handler.DocCreationEventsHandler;
import ru.gardetra.sbis.calendar.generated.DailyActivityDto;
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel;
import ru.gardetra.sbis.calendar.notification.InformerDataSource;
import ru.gardetra.sbis.calendar.providers.CalendarVideoMonitoringActivityProvider;
import ru.gardetra.sbis.calendar.router.CalendarMainFragmentRouter;
import ru.gardetra.sbis.calendar.router.CalendarRouterDependency;
import ru.gardetra.sbis.calendar.ui.calendar.domain.ActivityViewTypeUseCase;
import ru.gardetra.sbis.calendar.ui.calendar.domain.GetEventsForIntersectionResolveUseCase;
import ru.gardetra.sbis.calendar.ui.calendar.domain.GetEventsForIntersectionResolveUseCase_Factory;
import ru.gardetra.sbis.calendar.ui.calendar.main.CalendarMainFragment;
import ru.gardetra.sbis.calendar.ui.calendar.main.CalendarMainFragment_MembersInjector;
import ru.gardetra.sbis.calendar.ui.calendar.main.CalendarMainViewModel;
import ru.gardetra.sbis.calendar.ui.calendar.main.contract.CalendarMainContract;
import ru.gardetra.sbis.calendar.ui.calendar.main.domain.EventsInteractor;
import ru.gardetra.sbis.calendar.ui.calendar.main.domain.SettingsUseCases;
import ru.gardetra.sbis.calendar.usecase.activity_availability.IsAnotherActivityAvailableUseCase;
import ru.gardetra.sbis.calendar.usecase.activity_availability.LoadActivityAvailabilityUseCase;
import ru.gardetra.sbis.calendar.usecase.data_loading.DataLoadingIndicatorUseCase;
import ru.gardetra.sbis.calendar.usecase.days_data_loading.DaysOffUseCase;
import ru.gardetra.sbis.calendar.usecase.events.GetEventByWorkIdCoroutineUseCase;
import ru.gardetra.sbis.calendar.usecase.profiles.LoadProfileAndStatusUseCase;
import ru.gardetra.sbis.calendar.usecase_calendar_settings.DisplayTypeUseCase;
import ru.gardetra.sbis.calendar.usecase_calendar_settings.TabListUseCase;
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarMode;
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventActivityProvider;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.DateChangeObserver;
import ru.gardetra.sbis.common.util.DateChangeObserver_Factory;
import ru.gardetra.sbis.counter_provider.AbstractCounterProvider;
import ru.gardetra.sbis.counter_provider.CounterRepository;
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityCrud;
import ru.gardetra.sbis.crud.activity_controller.contract.CalendarActivityCrudDependency;
import ru.gardetra.sbis.crud.data_loading_indicator_controller.DataLoadingIndicatorControllerCrud;
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud;
import ru.gardetra.sbis.crud.event_controller.CalendarEventsRepository;
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsActiveViewUseCase;
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCrud;
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsRepository;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper;
import ru.gardetra.sbis.service.generated.ListResult;
import ru.gardetra.sbis.toolbox_decl.counters.UnreadCounterModel;

/**
 * Holder for the component implementation; it cannot be instantiated and factory() is its only
 * entry point.
 */
@SuppressWarnings("unused")
@DaggerGenerated
public final class DaggerCalendarMainComponent {
  /**
   * Private so the holder is never instantiated; callers go through factory().
   */
  private DaggerCalendarMainComponent() {
  }

  /**
   * Returns a new stateless Factory on each call, so any returned instance behaves the same; every
   * create() call yields a separate component with its own cached objects.
   */
  public static CalendarMainComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Validates the inputs and builds a component with fresh module instances.
   */
  private static final class Factory implements CalendarMainComponent.Factory {
    @Override
    public CalendarMainComponent create(GregorianCalendar paramGregorianCalendar,
        CalendarMainViewModel paramCalendarMainViewModel,
        CalendarHostViewModel paramCalendarHostViewModel, UUID paramUUID,
        CalendarMode paramCalendarMode, CalendarSingletonComponent paramCalendarSingletonComponent) {
      // Only the two view models and the singleton component are checked and throw
      // NullPointerException when null; the date, profile UUID and mode may be null and are later
      // wrapped with InstanceFactory.createNullable to match.
      Preconditions.checkNotNull(paramCalendarMainViewModel);
      Preconditions.checkNotNull(paramCalendarHostViewModel);
      Preconditions.checkNotNull(paramCalendarSingletonComponent);
      // New module objects are created here for each component, so no module state is shared
      // between two components made by this factory.
      return new CalendarMainComponentImpl(new CalendarMainModule(), new SettingsDomainModule(), new EventsDomainModule(), new ActivityDomainModule(), new OtherDomainModule(), paramCalendarSingletonComponent, paramGregorianCalendar, paramCalendarMainViewModel, paramCalendarHostViewModel, paramUUID, paramCalendarMode);
    }
  }

  /**
   * Holds one provider per binding; DoubleCheck-wrapped providers make their objects scoped to
   * this component instance, so two components never share them.
   */
  private static final class CalendarMainComponentImpl implements CalendarMainComponent {
    /**
     * Kept as plain fields because fragment injection and getProfileUuid use them directly rather
     * than through a provider.
     */
    private final CalendarHostViewModel hostViewModel;

    private final CalendarMainViewModel calendarMainViewModel;

    /**
     * May be null, since the factory does not check it; getProfileUuid returns it as given.
     */
    private final UUID profileUuid;

    private final CalendarMainComponentImpl calendarMainComponentImpl = this;

    private Provider<Context> getContextProvider;

    private Provider<CalendarHostViewModel> hostViewModelProvider;

    private Provider<CalendarDependency> getDependencyProvider;

    /**
     * Cached router dependency assembled from the context, host view model and calendar
     * dependency; the router provider reads it.
     */
    private Provider<CalendarRouterDependency> provideCalendarRouterDependency$calendar_releaseProvider;

    private Provider<CalendarVideoMonitoringActivityProvider> provideVideoMonitoringProvider$calendar_releaseProvider;

    /**
     * Cached toolbar button id supplied by CalendarMainModule and passed into the router.
     */
    private Provider<Integer> provideToolbarButtonIdProvider;

    private Provider<CalendarMainFragmentRouter> provideCalendarRouter$calendar_releaseProvider;

    private Provider<DocCreationEventsHandler> provideDocCreationEventHandler$calendar_releaseProvider;

    private Provider<CalendarDayEventActivityProvider> provideCalendarDayEventActivityProvider$calendar_releaseProvider;

    private Provider<CalendarEventsCrud> provideCalendarEventsCrud$calendar_releaseProvider;

    /**
     * Cached events repository built on the cached events CRUD, so both use cases and the
     * interactor see one CRUD instance.
     */
    private Provider<CalendarEventsRepository> provideEventsRepositoryProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() builds a new use case; its only consumer here is
     * the cached interactor, which asks once.
     */
    private Provider<GetEventsForIntersectionResolveUseCase> getEventsForIntersectionResolveUseCaseProvider;

    private Provider<GetEventByWorkIdCoroutineUseCase> provideGetEventByWorkIdUseCaseProvider;

    private Provider<EventsInteractor> provideEventsInteractorProvider;

    private Provider<DaysOffUseCase> provideDaysOffUseCaseProvider;

    private Provider<CalendarActivityCrudDependency<DailyActivityDto>> provideCalendarActivityCrudDependency$calendar_releaseProvider;

    /**
     * Cached mapper turning a ListResult of daily activities with a string map into a
     * PagedListResult; the activity CRUD dependency is built from it.
     */
    private Provider<Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<DailyActivityDto>>> provideActivityListMapper$calendar_releaseProvider;

    private Provider<CalendarActivityCrud<DailyActivityDto>> provideActivityDayCrud$calendar_releaseProvider;

    private Provider<LoadActivityAvailabilityUseCase> provideActivityAvailabilityUseCase$calendar_releaseProvider;

    private Provider<DependencyProvider<PersonControllerWrapper>> getPersonControllerWrapperProvider;

    private Provider<LoadProfileAndStatusUseCase> provideLoadProfileAndStatusUseCaseProvider;

    private Provider<CalendarSettingsCrud> provideCalendarSettingsCrud$calendar_releaseProvider;

    /**
     * Cached settings repository shared by the tab list, display type, active view and
     * another-activity use cases.
     */
    private Provider<CalendarSettingsRepository> provideCalendarSettingsRepository$calendar_releaseProvider;

    private Provider<TabListUseCase> provideTabListUseCaseProvider;

    private Provider<DisplayTypeUseCase> provideDIsplayTypeUseCaseProvider;

    private Provider<CalendarSettingsActiveViewUseCase> provideActiveViewUseCase$calendar_releaseProvider;

    private Provider<IsAnotherActivityAvailableUseCase> provideAnotherActivityAvailableUseCaseProvider;

    private Provider<ActivityViewTypeUseCase> provideActivityViewTypeUseCaseProvider;

    private Provider<SettingsUseCases> provideSettingsUseCasesProvider;

    private Provider<DataLoadingIndicatorControllerCrud> provideDataLoadingIndicatorCrud$calendar_releaseProvider;

    private Provider<DataLoadingIndicatorUseCase> provideDataLoadingIndicatorUseCase$calendar_releaseProvider;

    /**
     * Not cached; the presenter is its only consumer here and is itself cached, so in practice one
     * observer exists per component.
     */
    private Provider<DateChangeObserver> dateChangeObserverProvider;

    private Provider<CalendarMainViewModel> calendarMainViewModelProvider;

    private Provider<UUID> provideCurrentUserUuid$calendar_releaseProvider;

    /**
     * Wraps the possibly null profile UUID for the presenter.
     */
    private Provider<UUID> profileUuidProvider;

    private Provider<CalendarMode> calendarModeProvider;

    /**
     * Wraps the possibly null starting date for the presenter.
     */
    private Provider<GregorianCalendar> dateProvider;

    private Provider<RxBus> getRxBusProvider;

    private Provider<AbstractCounterProvider<UnreadCounterModel, CounterRepository<UnreadCounterModel>>> getCalendarCounterProvider;

    private Provider<InformerDataSource> getInformerDataSourceProvider;

    /**
     * Cached presenter, the root of the graph; asking for it first triggers construction of all
     * its cached inputs.
     */
    private Provider<CalendarMainContract.Presenter> provideCalendarMainPresenter$calendar_releaseProvider;

    /**
     * Stores the three values used directly by injection and getters, then wires all providers.
     */
    private CalendarMainComponentImpl(CalendarMainModule calendarMainModuleParam,
        SettingsDomainModule settingsDomainModuleParam, EventsDomainModule eventsDomainModuleParam,
        ActivityDomainModule activityDomainModuleParam, OtherDomainModule otherDomainModuleParam,
        CalendarSingletonComponent calendarSingletonComponentParam,
        GregorianCalendar dateParam, CalendarMainViewModel calendarMainViewModelParam,
        CalendarHostViewModel hostViewModelParam, UUID profileUuidParam, CalendarMode calendarModeParam) {
      this.profileUuid = profileUuidParam;
      this.hostViewModel = hostViewModelParam;
      this.calendarMainViewModel = calendarMainViewModelParam;
      initialize(calendarMainModuleParam, settingsDomainModuleParam, eventsDomainModuleParam, activityDomainModuleParam, otherDomainModuleParam, calendarSingletonComponentParam, dateParam, calendarMainViewModelParam, hostViewModelParam, profileUuidParam, calendarModeParam);
    }

    /**
     * Only assembles provider chains; no domain object is created here, since factories,
     * DoubleCheck and the adapters build lazily on get(). Each field is assigned before any later
     * line passes it to a factory, so moving a line above the one that assigns its input would
     * hand a still-null field to that factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CalendarMainModule calendarMainModuleParam,
        final SettingsDomainModule settingsDomainModuleParam,
        final EventsDomainModule eventsDomainModuleParam,
        final ActivityDomainModule activityDomainModuleParam,
        final OtherDomainModule otherDomainModuleParam,
        final CalendarSingletonComponent calendarSingletonComponentParam, GregorianCalendar dateParam,
        CalendarMainViewModel calendarMainViewModelParam, CalendarHostViewModel hostViewModelParam,
        UUID profileUuidParam, CalendarMode calendarModeParam) {
      // Adapter that asks the singleton component for the context on every get(); caching happens
      // only in the DoubleCheck consumers.
      this.getContextProvider = new GetContextProvider(calendarSingletonComponentParam);
      // Wraps the already existing host view model so it can be passed where a provider is
      // expected.
      this.hostViewModelProvider = InstanceFactory.create(hostViewModelParam);
      this.getDependencyProvider = new GetDependencyProvider(calendarSingletonComponentParam);
      // Built from three providers assigned just above; DoubleCheck means the router dependency is
      // created once on first use.
      this.provideCalendarRouterDependency$calendar_releaseProvider = DoubleCheck.provider(CalendarMainModule_ProvideCalendarRouterDependency$calendar_releaseFactory.create(calendarMainModuleParam, getContextProvider, hostViewModelProvider, getDependencyProvider));
      this.provideVideoMonitoringProvider$calendar_releaseProvider = DoubleCheck.provider(CalendarMainModule_ProvideVideoMonitoringProvider$calendar_releaseFactory.create(calendarMainModuleParam));
      this.provideToolbarButtonIdProvider = DoubleCheck.provider(CalendarMainModule_ProvideToolbarButtonIdFactory.create(calendarMainModuleParam));
      // Router depends on the router dependency, video monitoring provider and toolbar button id,
      // so those three must be assigned before this line.
      this.provideCalendarRouter$calendar_releaseProvider = DoubleCheck.provider(CalendarMainModule_ProvideCalendarRouter$calendar_releaseFactory.create(calendarMainModuleParam, provideCalendarRouterDependency$calendar_releaseProvider, provideVideoMonitoringProvider$calendar_releaseProvider, provideToolbarButtonIdProvider));
      this.provideDocCreationEventHandler$calendar_releaseProvider = DoubleCheck.provider(CalendarMainModule_ProvideDocCreationEventHandler$calendar_releaseFactory.create(calendarMainModuleParam, getDependencyProvider));
      this.provideCalendarDayEventActivityProvider$calendar_releaseProvider = DoubleCheck.provider(CalendarMainModule_ProvideCalendarDayEventActivityProvider$calendar_releaseFactory.create(calendarMainModuleParam));
      // Start of the events chain: CRUD, then repository, then the two use cases, then the
      // interactor.
      this.provideCalendarEventsCrud$calendar_releaseProvider = DoubleCheck.provider(EventsDomainModule_ProvideCalendarEventsCrud$calendar_releaseFactory.create(eventsDomainModuleParam));
      this.provideEventsRepositoryProvider = DoubleCheck.provider(EventsDomainModule_ProvideEventsRepositoryFactory.create(eventsDomainModuleParam, provideCalendarEventsCrud$calendar_releaseProvider));
      this.getEventsForIntersectionResolveUseCaseProvider = GetEventsForIntersectionResolveUseCase_Factory.create(provideEventsRepositoryProvider);
      this.provideGetEventByWorkIdUseCaseProvider = DoubleCheck.provider(EventsDomainModule_ProvideGetEventByWorkIdUseCaseFactory.create(eventsDomainModuleParam, provideEventsRepositoryProvider));
      // The interactor receives the same cached CRUD provider as the repository, so both operate
      // on one CRUD object.
      this.provideEventsInteractorProvider = DoubleCheck.provider(EventsDomainModule_ProvideEventsInteractorFactory.create(eventsDomainModuleParam, getEventsForIntersectionResolveUseCaseProvider, provideGetEventByWorkIdUseCaseProvider, provideCalendarEventsCrud$calendar_releaseProvider));
      this.provideDaysOffUseCaseProvider = DoubleCheck.provider(OtherDomainModule_ProvideDaysOffUseCaseFactory.create(otherDomainModuleParam));
      // Start of the activity chain: mapper, then CRUD dependency, then day CRUD, then
      // availability use case, each reading the previous provider.
      this.provideActivityListMapper$calendar_releaseProvider = DoubleCheck.provider(ActivityDomainModule_ProvideActivityListMapper$calendar_releaseFactory.create(activityDomainModuleParam));
      this.provideCalendarActivityCrudDependency$calendar_releaseProvider = DoubleCheck.provider(ActivityDomainModule_ProvideCalendarActivityCrudDependency$calendar_releaseFactory.create(activityDomainModuleParam, provideActivityListMapper$calendar_releaseProvider));
      this.provideActivityDayCrud$calendar_releaseProvider = DoubleCheck.provider(ActivityDomainModule_ProvideActivityDayCrud$calendar_releaseFactory.create(activityDomainModuleParam, provideCalendarActivityCrudDependency$calendar_releaseProvider));
      this.provideActivityAvailabilityUseCase$calendar_releaseProvider = DoubleCheck.provider(ActivityDomainModule_ProvideActivityAvailabilityUseCase$calendar_releaseFactory.create(activityDomainModuleParam, provideActivityDayCrud$calendar_releaseProvider));
      // Adapter for the person controller wrapper, used only by the profile-and-status use case on
      // the next line.
      this.getPersonControllerWrapperProvider = new GetPersonControllerWrapperProvider(calendarSingletonComponentParam);
      // Profile and status loading also needs the calendar dependency, reusing the adapter created
      // at the top.
      this.provideLoadProfileAndStatusUseCaseProvider = DoubleCheck.provider(OtherDomainModule_ProvideLoadProfileAndStatusUseCaseFactory.create(otherDomainModuleParam, getPersonControllerWrapperProvider, getDependencyProvider));
      // Start of the settings chain: CRUD, then repository, then the four repository-based use
      // cases, then the combined SettingsUseCases.
      this.provideCalendarSettingsCrud$calendar_releaseProvider = DoubleCheck.provider(SettingsDomainModule_ProvideCalendarSettingsCrud$calendar_releaseFactory.create(settingsDomainModuleParam));
      this.provideCalendarSettingsRepository$calendar_releaseProvider = DoubleCheck.provider(SettingsDomainModule_ProvideCalendarSettingsRepository$calendar_releaseFactory.create(settingsDomainModuleParam, provideCalendarSettingsCrud$calendar_releaseProvider));
      this.provideTabListUseCaseProvider = DoubleCheck.provider(SettingsDomainModule_ProvideTabListUseCaseFactory.create(settingsDomainModuleParam, provideCalendarSettingsRepository$calendar_releaseProvider));
      this.provideDIsplayTypeUseCaseProvider = DoubleCheck.provider(SettingsDomainModule_ProvideDIsplayTypeUseCaseFactory.create(settingsDomainModuleParam, provideCalendarSettingsRepository$calendar_releaseProvider));
      this.provideActiveViewUseCase$calendar_releaseProvider = DoubleCheck.provider(SettingsDomainModule_ProvideActiveViewUseCase$calendar_releaseFactory.create(settingsDomainModuleParam, provideCalendarSettingsRepository$calendar_releaseProvider));
      this.provideAnotherActivityAvailableUseCaseProvider = DoubleCheck.provider(SettingsDomainModule_ProvideAnotherActivityAvailableUseCaseFactory.create(settingsDomainModuleParam, provideCalendarSettingsRepository$calendar_releaseProvider));
      // The activity view type use case takes no repository, unlike the four use cases before it.
      this.provideActivityViewTypeUseCaseProvider = DoubleCheck.provider(SettingsDomainModule_ProvideActivityViewTypeUseCaseFactory.create(settingsDomainModuleParam));
      // Bundles the five cached settings use cases into one object handed to the presenter.
      this.provideSettingsUseCasesProvider = DoubleCheck.provider(SettingsDomainModule_ProvideSettingsUseCasesFactory.create(settingsDomainModuleParam, provideTabListUseCaseProvider, provideDIsplayTypeUseCaseProvider, provideActiveViewUseCase$calendar_releaseProvider, provideAnotherActivityAvailableUseCaseProvider, provideActivityViewTypeUseCaseProvider));
      // Loading indicator CRUD and its use case; the use case reads the CRUD provider, so the CRUD
      // line must come first.
      this.provideDataLoadingIndicatorCrud$calendar_releaseProvider = DoubleCheck.provider(OtherDomainModule_ProvideDataLoadingIndicatorCrud$calendar_releaseFactory.create(otherDomainModuleParam));
      this.provideDataLoadingIndicatorUseCase$calendar_releaseProvider = DoubleCheck.provider(OtherDomainModule_ProvideDataLoadingIndicatorUseCase$calendar_releaseFactory.create(otherDomainModuleParam, provideDataLoadingIndicatorCrud$calendar_releaseProvider));
      // DateChangeObserver is built from the context provider and is created anew on each get().
      this.dateChangeObserverProvider = DateChangeObserver_Factory.create(getContextProvider);
      this.calendarMainViewModelProvider = InstanceFactory.create(calendarMainViewModelParam);
      // Current user UUID derived from the calendar dependency and cached, so every call to
      // getCurrentUserUuid returns the same value.
      this.provideCurrentUserUuid$calendar_releaseProvider = DoubleCheck.provider(CalendarMainModule_ProvideCurrentUserUuid$calendar_releaseFactory.create(calendarMainModuleParam, getDependencyProvider));
      // createNullable is required because the factory allowed null for these three inputs; a null
      // value is passed through to the presenter.
      this.profileUuidProvider = InstanceFactory.createNullable(profileUuidParam);
      this.calendarModeProvider = InstanceFactory.createNullable(calendarModeParam);
      this.dateProvider = InstanceFactory.createNullable(dateParam);
      // Adapters for the bus, unread counter provider and informer data source, all read from the
      // singleton component and used only by the presenter.
      this.getRxBusProvider = new GetRxBusProvider(calendarSingletonComponentParam);
      this.getCalendarCounterProvider = new GetCalendarCounterProviderProvider(calendarSingletonComponentParam);
      this.getInformerDataSourceProvider = new GetInformerDataSourceProvider(calendarSingletonComponentParam);
      // The presenter takes sixteen providers plus the module; every one of them is assigned
      // above, so this line must stay last.
      this.provideCalendarMainPresenter$calendar_releaseProvider = DoubleCheck.provider(CalendarMainModule_ProvideCalendarMainPresenter$calendar_releaseFactory.create(calendarMainModuleParam, provideEventsInteractorProvider, provideDaysOffUseCaseProvider, provideActivityAvailabilityUseCase$calendar_releaseProvider, provideLoadProfileAndStatusUseCaseProvider, provideSettingsUseCasesProvider, provideDataLoadingIndicatorUseCase$calendar_releaseProvider, dateChangeObserverProvider, calendarMainViewModelProvider, provideCurrentUserUuid$calendar_releaseProvider, profileUuidProvider, calendarModeProvider, dateProvider, hostViewModelProvider, getRxBusProvider, getCalendarCounterProvider, getInformerDataSourceProvider));
    }

    /**
     * Injects the fragment's fields by delegating to the private helper.
     */
    @Override
    public void inject(CalendarMainFragment fragment) {
      injectCalendarMainFragment(fragment);
    }

    /**
     * Returns the cached presenter; the first call builds it and its whole input chain, later
     * calls return that same instance.
     */
    @Override
    public CalendarMainContract.Presenter getCalendarMainPresenter() {
      return provideCalendarMainPresenter$calendar_releaseProvider.get();
    }

    /**
     * Returns the cached current user UUID taken from the calendar dependency.
     */
    @Override
    public UUID getCurrentUserUuid() {
      return provideCurrentUserUuid$calendar_releaseProvider.get();
    }

    /**
     * Returns the UUID given to the factory, which may be null; it is not read through a provider.
     */
    @Override
    public UUID getProfileUuid() {
      return profileUuid;
    }

    /**
     * Sets the fragment's fields and returns the same fragment. The first router get() builds the
     * router dependency, video monitoring provider and toolbar id; the two view models are
     * injected directly from fields.
     */
    private CalendarMainFragment injectCalendarMainFragment(CalendarMainFragment instance) {
      CalendarMainFragment_MembersInjector.injectRouter(instance, provideCalendarRouter$calendar_releaseProvider.get());
      CalendarMainFragment_MembersInjector.injectHostViewModel(instance, hostViewModel);
      CalendarMainFragment_MembersInjector.injectViewModel(instance, calendarMainViewModel);
      CalendarMainFragment_MembersInjector.injectDocCreationEventsHandler(instance, provideDocCreationEventHandler$calendar_releaseProvider.get());
      CalendarMainFragment_MembersInjector.injectCalendarDayEventActivityProvider(instance, provideCalendarDayEventActivityProvider$calendar_releaseProvider.get());
      return instance;
    }

    /**
     * Adapter reading the context from the singleton component; checkNotNullFromComponent throws
     * if that component returns null, so a missing binding fails at first use rather than here.
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final CalendarSingletonComponent calendarSingletonComponent;

      GetContextProvider(CalendarSingletonComponent calendarSingletonComponent) {
        this.calendarSingletonComponent = calendarSingletonComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(calendarSingletonComponent.getContext());
      }
    }

    /**
     * Adapter for the calendar dependency, which feeds the router dependency, the doc creation
     * handler, profile loading and the current user UUID.
     */
    private static final class GetDependencyProvider implements Provider<CalendarDependency> {
      private final CalendarSingletonComponent calendarSingletonComponent;

      GetDependencyProvider(CalendarSingletonComponent calendarSingletonComponent) {
        this.calendarSingletonComponent = calendarSingletonComponent;
      }

      @Override
      public CalendarDependency get() {
        return Preconditions.checkNotNullFromComponent(calendarSingletonComponent.getDependency());
      }
    }

    /**
     * Adapter for the person controller wrapper; not cached here, so each get() calls the
     * singleton component again.
     */
    private static final class GetPersonControllerWrapperProvider implements Provider<DependencyProvider<PersonControllerWrapper>> {
      private final CalendarSingletonComponent calendarSingletonComponent;

      GetPersonControllerWrapperProvider(CalendarSingletonComponent calendarSingletonComponent) {
        this.calendarSingletonComponent = calendarSingletonComponent;
      }

      @Override
      public DependencyProvider<PersonControllerWrapper> get() {
        return Preconditions.checkNotNullFromComponent(calendarSingletonComponent.getPersonControllerWrapper());
      }
    }

    /**
     * Adapter for the event bus handed to the presenter; a null result from the singleton
     * component throws on get().
     */
    private static final class GetRxBusProvider implements Provider<RxBus> {
      private final CalendarSingletonComponent calendarSingletonComponent;

      GetRxBusProvider(CalendarSingletonComponent calendarSingletonComponent) {
        this.calendarSingletonComponent = calendarSingletonComponent;
      }

      @Override
      public RxBus get() {
        return Preconditions.checkNotNullFromComponent(calendarSingletonComponent.getRxBus());
      }
    }

    /**
     * Adapter for the calendar unread counter provider; a null result throws on get().
     */
    private static final class GetCalendarCounterProviderProvider implements Provider<AbstractCounterProvider<UnreadCounterModel, CounterRepository<UnreadCounterModel>>> {
      private final CalendarSingletonComponent calendarSingletonComponent;

      GetCalendarCounterProviderProvider(CalendarSingletonComponent calendarSingletonComponent) {
        this.calendarSingletonComponent = calendarSingletonComponent;
      }

      @Override
      public AbstractCounterProvider<UnreadCounterModel, CounterRepository<UnreadCounterModel>> get(
          ) {
        return Preconditions.checkNotNullFromComponent(calendarSingletonComponent.getCalendarCounterProvider());
      }
    }

    /**
     * Adapter for the informer data source handed to the presenter; a null result throws on get().
     */
    private static final class GetInformerDataSourceProvider implements Provider<InformerDataSource> {
      private final CalendarSingletonComponent calendarSingletonComponent;

      GetInformerDataSourceProvider(CalendarSingletonComponent calendarSingletonComponent) {
        this.calendarSingletonComponent = calendarSingletonComponent;
      }

      @Override
      public InformerDataSource get() {
        return Preconditions.checkNotNullFromComponent(calendarSingletonComponent.getInformerDataSource());
      }
    }
  }
}
