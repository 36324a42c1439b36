/*
 * Builds and wires the objects behind the calendar activity list screen on top of a parent
 * CalendarCommonComponent. The static factory creates a component instance, and its constructor
 * runs initialize once to link a chain of providers. Mappers feed the CRUD dependencies, those
 * feed the shift-list and daily-activity CRUDs, and those feed the interactor and the filter.
 * These, together with the profile and settings use cases, then feed the presenter. Most providers
 * are wrapped in DoubleCheck, so each object is built at most once per component instance and then
 * shared. Values owned by the parent, such as the context and network utilities, are read through
 * small adapter providers on every request.
 */
package ru.gardetra.sbis.calendar.calendar_activity_list.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.UUID;

import ru.gardetra.sbis.calendar.calendar_activity_list.contract.internal.CalendarActivityListContract;
import ru.gardetra.sbis.calendar.calendar_activity_list.data.CalendarActivityListInteractor;
import ru.gardetra.sbis.calendar.calendar_activity_list.data.CalendarActivityListItemCell;
import ru.gardetra.sbis.calendar.calendar_activity_list.presentation.fragment.CalendarActivityListFragment;
import ru.gardetra.sbis.calendar.calendar_activity_list.presentation.fragment.CalendarActivityListFragment_MembersInjector;
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent;
import ru.gardetra.sbis.calendar.generated.DailyActivityDto;
import ru.gardetra.sbis.calendar.generated.FactWorkingShiftDto;
import ru.gardetra.sbis.calendar.generated.FactWorkingShiftMetadata;
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel;
import ru.gardetra.sbis.calendar.usecase.profiles.LoadUserProfileUseCase;
import ru.gardetra.sbis.calendar.usecase_calendar_settings.LoadStatisticsAvailabilityUseCase;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.FileUriUtil;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.common.util.uri.UriWrapper;
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityCrud;
import ru.gardetra.sbis.crud.activity_controller.contract.CalendarActivityCrudDependency;
import ru.gardetra.sbis.crud.activity_list_controller.CalendarFactWorkingShiftCrud;
import ru.gardetra.sbis.crud.activity_list_controller.CalendarFactWorkingShiftListFilter;
import ru.gardetra.sbis.crud.activity_list_controller.contract.CalendarFactWorkingShiftCrudDependency;
import ru.gardetra.sbis.crud.profiles_controller.ProfilesCommandWrapper;
import ru.gardetra.sbis.crud.profiles_controller.ProfilesRepository;
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCrud;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper;
import ru.gardetra.sbis.service.generated.ListResult;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCalendarActivityListComponent {
  // Private, so instances are reached only through factory().
  private DaggerCalendarActivityListComponent() {
  }

  // Each call returns a new Factory with no fields; all state lives in the components that create
  // builds.
  public static CalendarActivityListComponent.Factory factory() {
    return new Factory();
  }

  // One instance can create any number of independent components, and each gets its own module and
  // its own cached objects.
  public static final class Factory implements CalendarActivityListComponent.Factory {
    @Override
    public CalendarActivityListComponent create(CalendarCommonComponent calendarCommonComponent,
        UUID profileUuid, CalendarHostViewModel calendarHostViewModel) {
      // checkNotNull throws NullPointerException when either of these two is null. profileUuid is
      // not checked here and is later bound with createNullable, so a null UUID reaches the
      // presenter as null.
      Preconditions.checkNotNull(calendarCommonComponent);
      Preconditions.checkNotNull(calendarHostViewModel);
      // A fresh CalendarActivityListModule is created for every component, so module state is
      // never shared between two components built by this factory.
      return new CalendarActivityListComponentImpl(new CalendarActivityListModule(), calendarCommonComponent, profileUuid, calendarHostViewModel);
    }
  }

  // Objects cached here live as long as this instance; two components built from the same parent
  // share only what the parent itself returns.
  public static final class CalendarActivityListComponentImpl implements CalendarActivityListComponent {
    private final CalendarActivityListComponentImpl calendarActivityListComponentImpl = this;

    /**
     * Not wrapped in DoubleCheck, so every get() runs the module method again; the interactor and
     * the statistics use case each resolve it separately.
     */
    private Provider<CalendarSettingsCrud> provideSettingsCrud$calendar_activity_list_releaseProvider;

    private Provider<Function<ListResult<FactWorkingShiftDto, FactWorkingShiftMetadata>, PagedListResult<CalendarActivityListItemCell>>> provideListMapper$calendar_activity_list_releaseProvider;

    private Provider<CalendarFactWorkingShiftCrudDependency<CalendarActivityListItemCell>> provideCalendarActivityCrudDependency$calendar_activity_list_releaseProvider;

    private Provider<Context> getContextProvider;

    /**
     * A single cached shift-list CRUD per component; both the interactor and the list filter are
     * built from this same provider, so they work on one object.
     */
    private Provider<CalendarFactWorkingShiftCrud<CalendarActivityListItemCell>> provideActivityListCrud$calendar_activity_list_releaseProvider;

    private Provider<Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<DailyActivityDto>>> provideActivityDayMapper$calendar_activity_list_releaseProvider;

    private Provider<CalendarActivityCrudDependency<DailyActivityDto>> provideCalendarActivityDayCrudDependency$calendar_activity_list_releaseProvider;

    /**
     * Built from the daily activity mapper and the context; in this component only the interactor
     * consumes it.
     */
    private Provider<CalendarActivityCrud<DailyActivityDto>> provideActivityDayCrud$calendar_activity_list_releaseProvider;

    private Provider<CalendarActivityListInteractor> provideActivityListInteractor$calendar_activity_list_releaseProvider;

    private Provider<CalendarFactWorkingShiftListFilter> provideActivityListFilter$calendar_activity_list_releaseProvider;

    private Provider<EventManagerServiceSubscriber> provideEventManagerSubscriber$calendar_activity_list_releaseProvider;

    private Provider<SubscriptionManager> provideSubscriptionManager$calendar_activity_list_releaseProvider;

    private Provider<ProfilesRepository> provideProfilesRepositoryProvider;

    private Provider<DependencyProvider<PersonControllerWrapper>> getPersonControllerWrapperProvider;

    private Provider<ProfilesCommandWrapper> provideProfilesCommandWrapperProvider;

    private Provider<LoadUserProfileUseCase> provideLoadUserProfileUseCase$calendar_activity_list_releaseProvider;

    private Provider<LoadStatisticsAvailabilityUseCase> provideLoadStatisticsAvailabilityUseCase$calendar_activity_list_releaseProvider;

    private Provider<CalendarActivityListContract.Presenter> provideActivityPresenter$calendar_activity_list_releaseProvider;

    /**
     * Kept for the direct getters and for fragment injection, which ask the parent on each call
     * instead of going through the adapter providers.
     */
    private final CalendarCommonComponent calendarCommonComponent;

    private Provider<NetworkUtils> getNetworkUtilsProvider;

    /**
     * Holds the profile UUID exactly as passed to the factory, null included.
     */
    private Provider<UUID> profileUuidProvider;

    private Provider<CalendarCommonDependency> getDependencyProvider;

    /**
     * The parent is stored before initialize so the public getters can use it; initialize itself
     * works from the parameters.
     */
    private CalendarActivityListComponentImpl(CalendarActivityListModule calendarActivityListModule,
        CalendarCommonComponent calendarCommonComponentParam, UUID profileUuidParam,
        CalendarHostViewModel calendarHostViewModelParam) {
      this.calendarCommonComponent = calendarCommonComponentParam;
      initialize(calendarActivityListModule, calendarCommonComponentParam, profileUuidParam, calendarHostViewModelParam);

    }

    /**
     * Assignment order matters. Each factory captures the provider object passed to it when it is
     * created, so a provider must be assigned before any line that passes it on. For example,
     * moving the list mapper line below the CRUD dependency line would hand that factory a null
     * provider. Creating the DoubleCheck wrappers builds nothing yet; construction happens lazily
     * on the first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CalendarActivityListModule calendarActivityListModule,
        final CalendarCommonComponent calendarCommonComponentParam, final UUID profileUuidParam,
        final CalendarHostViewModel calendarHostViewModelParam) {
      // The adapter over the parent's common dependency, shared by the interactor and the
      // presenter.
      this.getDependencyProvider = new GetDependencyProvider(calendarCommonComponentParam);
      this.provideSettingsCrud$calendar_activity_list_releaseProvider = CalendarActivityListModule_ProvideSettingsCrud$calendar_activity_list_releaseFactory.create(calendarActivityListModule);
      // The context adapter is passed to four consumers: the shift-list CRUD, the day CRUD, the
      // event manager subscriber and the presenter.
      this.getContextProvider = new GetContextProvider(calendarCommonComponentParam);
      // Shift chain: the list mapper feeds the CRUD dependency, which together with the context
      // feeds the shift-list CRUD.
      this.provideListMapper$calendar_activity_list_releaseProvider = DoubleCheck.provider(CalendarActivityListModule_ProvideListMapper$calendar_activity_list_releaseFactory.create(calendarActivityListModule));
      this.provideCalendarActivityCrudDependency$calendar_activity_list_releaseProvider = DoubleCheck.provider(CalendarActivityListModule_ProvideCalendarActivityCrudDependency$calendar_activity_list_releaseFactory.create(calendarActivityListModule, provideListMapper$calendar_activity_list_releaseProvider));
      this.provideActivityListCrud$calendar_activity_list_releaseProvider = DoubleCheck.provider(CalendarActivityListModule_ProvideActivityListCrud$calendar_activity_list_releaseFactory.create(calendarActivityListModule, getContextProvider, provideCalendarActivityCrudDependency$calendar_activity_list_releaseProvider));
      // Day chain, built the same way as the shift chain: the day mapper feeds the day CRUD
      // dependency, which together with the context feeds the day CRUD.
      this.provideActivityDayMapper$calendar_activity_list_releaseProvider = DoubleCheck.provider(CalendarActivityListModule_ProvideActivityDayMapper$calendar_activity_list_releaseFactory.create(calendarActivityListModule));
      this.provideCalendarActivityDayCrudDependency$calendar_activity_list_releaseProvider = DoubleCheck.provider(CalendarActivityListModule_ProvideCalendarActivityDayCrudDependency$calendar_activity_list_releaseFactory.create(calendarActivityListModule, provideActivityDayMapper$calendar_activity_list_releaseProvider));
      this.provideActivityDayCrud$calendar_activity_list_releaseProvider = DoubleCheck.provider(CalendarActivityListModule_ProvideActivityDayCrud$calendar_activity_list_releaseFactory.create(calendarActivityListModule, getContextProvider, provideCalendarActivityDayCrudDependency$calendar_activity_list_releaseProvider));
      // The interactor combines the common dependency, the uncached settings CRUD and both cached
      // CRUDs.
      this.provideActivityListInteractor$calendar_activity_list_releaseProvider = DoubleCheck.provider(CalendarActivityListModule_ProvideActivityListInteractor$calendar_activity_list_releaseFactory.create(calendarActivityListModule, getDependencyProvider, provideSettingsCrud$calendar_activity_list_releaseProvider, provideActivityListCrud$calendar_activity_list_releaseProvider, provideActivityDayCrud$calendar_activity_list_releaseProvider));
      // The filter receives the same cached shift-list CRUD provider as the interactor, so any
      // state the filter sets on that CRUD is visible to the interactor.
      this.provideActivityListFilter$calendar_activity_list_releaseProvider = DoubleCheck.provider(CalendarActivityListModule_ProvideActivityListFilter$calendar_activity_list_releaseFactory.create(calendarActivityListModule, provideActivityListCrud$calendar_activity_list_releaseProvider));
      this.provideEventManagerSubscriber$calendar_activity_list_releaseProvider = DoubleCheck.provider(CalendarActivityListModule_ProvideEventManagerSubscriber$calendar_activity_list_releaseFactory.create(calendarActivityListModule, getContextProvider));
      // The subscription manager wraps the event manager subscriber, which needs only the context.
      this.provideSubscriptionManager$calendar_activity_list_releaseProvider = DoubleCheck.provider(CalendarActivityListModule_ProvideSubscriptionManager$calendar_activity_list_releaseFactory.create(calendarActivityListModule, provideEventManagerSubscriber$calendar_activity_list_releaseProvider));
      this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(calendarCommonComponentParam);
      // createNullable accepts null, so no check fails here when the factory was given a null
      // UUID.
      this.profileUuidProvider = InstanceFactory.createNullable(profileUuidParam);
      this.getPersonControllerWrapperProvider = new GetPersonControllerWrapperProvider(calendarCommonComponentParam);
      // Profile chain: the parent's person controller wrapper feeds the repository, which feeds
      // the command wrapper and then the load user profile use case, each cached once.
      this.provideProfilesRepositoryProvider = DoubleCheck.provider(CalendarActivityListModule_ProvideProfilesRepositoryFactory.create(calendarActivityListModule, getPersonControllerWrapperProvider));
      this.provideProfilesCommandWrapperProvider = DoubleCheck.provider(CalendarActivityListModule_ProvideProfilesCommandWrapperFactory.create(calendarActivityListModule, provideProfilesRepositoryProvider));
      this.provideLoadUserProfileUseCase$calendar_activity_list_releaseProvider = DoubleCheck.provider(CalendarActivityListModule_ProvideLoadUserProfileUseCase$calendar_activity_list_releaseFactory.create(calendarActivityListModule, provideProfilesCommandWrapperProvider));
      this.provideLoadStatisticsAvailabilityUseCase$calendar_activity_list_releaseProvider = DoubleCheck.provider(CalendarActivityListModule_ProvideLoadStatisticsAvailabilityUseCase$calendar_activity_list_releaseFactory.create(calendarActivityListModule, provideSettingsCrud$calendar_activity_list_releaseProvider));
      // The presenter takes nine providers. On the first getPresenter() call, its DoubleCheck runs
      // the module method. That resolves the interactor, which in turn resolves the shift-list
      // CRUD, its dependency and its list mapper, and so on down the chain. A second call returns
      // the stored presenter without touching any of them.
      this.provideActivityPresenter$calendar_activity_list_releaseProvider = DoubleCheck.provider(CalendarActivityListModule_ProvideActivityPresenter$calendar_activity_list_releaseFactory.create(calendarActivityListModule, provideActivityListInteractor$calendar_activity_list_releaseProvider, provideActivityListFilter$calendar_activity_list_releaseProvider, provideSubscriptionManager$calendar_activity_list_releaseProvider, getNetworkUtilsProvider, profileUuidProvider, getDependencyProvider, getContextProvider, provideLoadUserProfileUseCase$calendar_activity_list_releaseProvider, provideLoadStatisticsAvailabilityUseCase$calendar_activity_list_releaseProvider));
    }

    /**
     * A pass-through to the parent with no caching. checkNotNullFromComponent throws
     * NullPointerException if the parent returns null, and the next two getters follow the same
     * rule.
     */
    @Override
    public ScrollHelper getScrollHelper() {
      return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getScrollHelper());
    }

    @Override
    public FileUriUtil getFileUriUtil() {
      return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getFileUriUtil());
    }

    @Override
    public UriWrapper getUriWrapper() {
      return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getUriWrapper());
    }

    /**
     * Returns the same presenter instance on every call for this component, and the whole graph is
     * built on the first call.
     */
    @Override
    public CalendarActivityListContract.Presenter getPresenter() {
      return provideActivityPresenter$calendar_activity_list_releaseProvider.get();
    }

    /**
     * Only the network utilities member of the fragment is set here; the presenter is not injected
     * and is available through getPresenter.
     */
    @Override
    public void inject(CalendarActivityListFragment fragment) {
      injectCalendarActivityListFragment(fragment);
    }

    private CalendarActivityListFragment injectCalendarActivityListFragment(
        CalendarActivityListFragment instance) {
      // Reads network utilities from the parent on each injection instead of through
      // getNetworkUtilsProvider; both paths call the same parent method.
      CalendarActivityListFragment_MembersInjector.injectNetworkUtils(instance, Preconditions.checkNotNullFromComponent(calendarCommonComponent.getNetworkUtils()));
      return instance;
    }

    /**
     * The adapter providers here are not cached: each get() asks the parent again, so the parent
     * keeps control of the value's lifetime. A null from the parent fails with
     * NullPointerException at the point of use, not at component creation.
     */
    public static final class GetDependencyProvider implements Provider<CalendarCommonDependency> {
      private final CalendarCommonComponent calendarCommonComponent;

      public GetDependencyProvider(CalendarCommonComponent calendarCommonComponent) {
        this.calendarCommonComponent = calendarCommonComponent;
      }

      @Override
      public CalendarCommonDependency get() {
        return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getDependency());
      }
    }

    /**
     * Its consumers all hold cached providers, so each of them reads the context once, when it is
     * first built.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final CalendarCommonComponent calendarCommonComponent;

      public GetContextProvider(CalendarCommonComponent calendarCommonComponent) {
        this.calendarCommonComponent = calendarCommonComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getContext());
      }
    }

    /**
     * Returns the parent's DependencyProvider wrapper itself rather than a
     * PersonControllerWrapper; the profiles repository is built from that wrapper.
     */
    public static final class GetPersonControllerWrapperProvider implements Provider<DependencyProvider<PersonControllerWrapper>> {
      private final CalendarCommonComponent calendarCommonComponent;

      public GetPersonControllerWrapperProvider(CalendarCommonComponent calendarCommonComponent) {
        this.calendarCommonComponent = calendarCommonComponent;
      }

      @Override
      public DependencyProvider<PersonControllerWrapper> get() {
        return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getPersonControllerWrapper());
      }
    }

    /**
     * Backs the presenter's network utilities; fragment injection skips it and calls the parent
     * directly.
     */
    public static final class GetNetworkUtilsProvider implements Provider<NetworkUtils> {
      private final CalendarCommonComponent calendarCommonComponent;

      public GetNetworkUtilsProvider(CalendarCommonComponent calendarCommonComponent) {
        this.calendarCommonComponent = calendarCommonComponent;
      }

      @Override
      public NetworkUtils get() {
        return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getNetworkUtils());
      }
    }
  }
}
