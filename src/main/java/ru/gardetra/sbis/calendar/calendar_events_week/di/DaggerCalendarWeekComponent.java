/*
 * Builds the object graph for the calendar week screen. The nested factory checks its inputs and
 * constructs a component that wires module-supplied and parent-component objects into a tree of
 * providers ending in the week presenter. The constructor stores the parent component and host
 * view model, then initialize creates every provider in dependency order, so each provider exists
 * before another factory captures it. Most providers are memoized per component instance, so
 * repeated requests for the presenter or its collaborators return the same object. Values owned by
 * the parent are fetched lazily through small adapter providers that read the parent component on
 * each call.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.UUID;

import ru.gardetra.sbis.calendar.base.CalendarFragmentBase_MembersInjector;
import ru.gardetra.sbis.calendar.calendar_events_week.contract.CalendarWeekViewContract;
import ru.gardetra.sbis.calendar.calendar_events_week.data.DaysDataMapper;
import ru.gardetra.sbis.calendar.calendar_events_week.domain.interactor.WeekEventsInteractorImpl;
import ru.gardetra.sbis.calendar.calendar_events_week.presentation.fragment.CalendarWeekFragment;
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.calendar.data.mapper.RawMapper;
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent;
import ru.gardetra.sbis.calendar.generated.CalendarDto;
import ru.gardetra.sbis.calendar.generated.CallingScreen;
import ru.gardetra.sbis.calendar.generated.Device;
import ru.gardetra.sbis.calendar.generated.GroupOfDayType;
import ru.gardetra.sbis.calendar.generated.GroupOfDays;
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel;
import ru.gardetra.sbis.calendar.usecase.days_data_loading.LoadDaysDataInteractor;
import ru.gardetra.sbis.calendar.usecase.vacation.CreateVSChangeUseCase;
import ru.gardetra.sbis.calendar.usecase.vacation.HasChangesWithoutDocVacationUseCase;
import ru.gardetra.sbis.calendar.util.ErrorMessageProvider;
import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.crud.calendar_controller.CalendarCrud;
import ru.gardetra.sbis.crud.calendar_controller.CalendarListMapper;
import ru.gardetra.sbis.crud.calendar_controller.contract.CalendarCrudDependency;
import ru.gardetra.sbis.crud.days_controller.CalendarDaysCrud;
import ru.gardetra.sbis.crud.days_controller.GroupOfDaysMapper;
import ru.gardetra.sbis.crud.days_controller.contract.CalendarDaysCrudDependency;
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud;
import ru.gardetra.sbis.crud.reporting.eo_service_controller.EoServiceCrud;
import ru.gardetra.sbis.crud.reporting.reporting_calendar_event_controller.ReportingCalendarEventCrud;
import ru.gardetra.sbis.crud.schedule_vacation_controller.ScheduleVacationCrud;
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCrud;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.reporting.reporting_event_controller.crud.ReportingCalendarEventFilterNative;

/**
 * Holds no state; callers obtain a Factory through the static method, and the private constructor
 * keeps the outer class from being instantiated.
 */
@DaggerGenerated
public final class DaggerCalendarWeekComponent {
  private DaggerCalendarWeekComponent() {
  }

  /**
   * Returns a new Factory on each call; the Factory keeps no fields, so any instance builds
   * equivalent components.
   */
  public static CalendarWeekComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements CalendarWeekComponent.Factory {
    private Factory() {
    }

    /**
     * Rejects a null parent component or view model with a NullPointerException before any wiring,
     * but lets profile be null, which later enters the graph through a nullable instance provider.
     * Each call supplies a fresh CalendarWeekModule and a new component, so two components built
     * here share no memoized objects.
     */
    @Override
    public CalendarWeekComponent create(CalendarCommonComponent calendarCommonComponent,
        CalendarHostViewModel viewModel, UUID profile) {
      Preconditions.checkNotNull(calendarCommonComponent);
      Preconditions.checkNotNull(viewModel);
      return new CalendarWeekComponentImpl(new CalendarWeekModule(), calendarCommonComponent, viewModel, profile);
    }
  }

  /**
   * Holds the provider graph for one week screen. Memoized objects live as long as this instance,
   * so discarding it and building a new one yields fresh interactors and a fresh presenter.
   */
  public static final class CalendarWeekComponentImpl implements CalendarWeekComponent {
    private final CalendarCommonComponent calendarCommonComponent;

    private final CalendarHostViewModel viewModel;

    private final CalendarWeekComponentImpl calendarWeekComponentImpl = this;

    /**
     * Wraps the host view model passed to the factory and always returns that same instance.
     */
    private Provider<CalendarHostViewModel> viewModelProvider;

    private Provider<CalendarEventsCrud> provideCalendarEventsCrud$calendar_events_week_releaseProvider;

    private Provider<ReportingCalendarEventCrud> provideReportingCalendarEventCrud$calendar_events_week_releaseProvider;

    private Provider<RawMapper<CalendarDto>> provideRawMapper$calendar_events_week_releaseProvider;

    private Provider<CalendarListMapper> provideCalendarListMapper$calendar_events_week_releaseProvider;

    private Provider<CalendarCrud<CalendarDto>> provideCalendarCrud$calendar_events_week_releaseProvider;

    private Provider<EoServiceCrud> provideEoServiceCrud$calendar_events_week_releaseProvider;

    private Provider<CalendarSettingsCrud> provideSettingsCrud$calendar_events_week_releaseProvider;

    private Provider<ReportingCalendarEventFilterNative> provideReportingCalendarEventListFilter$calendar_events_week_releaseProvider;

    private Provider<Context> getContextProvider;

    /**
     * Yields null when no profile was given to the factory; it feeds the week interactor, the
     * presenter and both calling-screen providers.
     */
    private Provider<UUID> profileUUIDProvider;

    private Provider<CalendarCommonDependency> getDependencyProvider;

    private Provider<WeekEventsInteractorImpl> provideWeekEventsInteractor$calendar_events_week_releaseProvider;

    private Provider<RxBus> getRxBusProvider;

    private Provider<ResourceProvider> getResourceProvider;

    private Provider<HasChangesWithoutDocVacationUseCase> provideHasChangesWithoutDocVacationUseCase$calendar_events_week_releaseProvider;

    private Provider<Boolean> getRoReportsEnabledProvider;

    private Provider<CalendarDaysCrudDependency<GroupOfDays>> provideCalendarDaysDependency$calendar_events_week_releaseProvider;

    private Provider<GroupOfDaysMapper> provideGroupOfDaysMapper$calendar_events_week_releaseProvider;

    /**
     * Shared by the events-list and days-picker interactors, which receive the same memoized crud
     * instance but differ in calling screen.
     */
    private Provider<CalendarDaysCrud<GroupOfDays>> provideCalendarDaysCrud$calendar_events_week_releaseProvider;

    private Provider<CalendarCrudDependency<CalendarDto>> provideCalendarCrudDependency$calendar_events_week_releaseProvider;

    private Provider<Device> provideDeviceType$calendar_events_week_releaseProvider;

    private Provider<CallingScreen> provideEventsListCallingScreen$calendar_events_week_releaseProvider;

    private Provider<GroupOfDayType> provideGroupOfDayType$calendar_events_week_releaseProvider;

    private Provider<LoadDaysDataInteractor> provideLoadEventsListInteractor$calendar_events_week_releaseProvider;

    private Provider<CallingScreen> provideDaysPickerCallingScreen$calendar_events_week_releaseProvider;

    private Provider<LoadDaysDataInteractor> provideDaysPickerInteractor$calendar_events_week_releaseProvider;

    private Provider<SbisThemedContext> getThemedContextContextProvider;

    private Provider<DaysDataMapper> provideDaysDataMapperProvider;

    private Provider<ScheduleVacationCrud> provideScheduleVacationCrudProvider;

    private Provider<CreateVSChangeUseCase> provideCreateVSChangeUseCase$calendar_events_week_releaseProvider;

    /**
     * Root of the graph; its factory takes thirteen upstream providers plus the module, and
     * getCalendarWeekPresenter reads from it.
     */
    private Provider<CalendarWeekViewContract.WeekPresenter> provideCalendarWeekPresenter$calendar_events_week_releaseProvider;

    /**
     * The parent component and view model are kept as fields because the accessor methods and
     * fragment injection read them directly rather than through providers; the graph itself is
     * built from the parameters in initialize.
     */
    private CalendarWeekComponentImpl(CalendarWeekModule calendarWeekModuleParam,
        CalendarCommonComponent calendarCommonComponentParam,
        CalendarHostViewModel viewModelParam, UUID profileParam) {
      this.calendarCommonComponent = calendarCommonComponentParam;
      this.viewModel = viewModelParam;

      initialize(calendarWeekModuleParam, calendarCommonComponentParam, viewModelParam, profileParam);

    }

    /**
     * Order matters: each factory captures the provider references it is given when it is created,
     * so every field must be assigned before it appears as an argument, and a still-unassigned
     * field would be captured as null. Providers that are needed at one point only are assigned
     * inline inside the consuming call, as with the crud dependency and the group-of-days mapper.
     */
    private void initialize(final CalendarWeekModule calendarWeekModuleParam,
        final CalendarCommonComponent calendarCommonComponentParam,
        final CalendarHostViewModel viewModelParam, final UUID profileParam) {
      // InstanceFactory.create rejects null, which matches the check the factory already made on
      // the view model.
      this.viewModelProvider = InstanceFactory.create(viewModelParam);
      // DoubleCheck memoizes: the first get calls the module method, later gets return that same
      // instance, and concurrent first access is guarded by locking.
      this.provideCalendarEventsCrud$calendar_events_week_releaseProvider = DoubleCheck.provider(CalendarWeekModule_ProvideCalendarEventsCrud$calendar_events_week_releaseFactory.create(calendarWeekModuleParam));
      this.provideReportingCalendarEventCrud$calendar_events_week_releaseProvider = DoubleCheck.provider(CalendarWeekModule_ProvideReportingCalendarEventCrud$calendar_events_week_releaseFactory.create(calendarWeekModuleParam));
      this.provideRawMapper$calendar_events_week_releaseProvider = DoubleCheck.provider(CalendarWeekModule_ProvideRawMapper$calendar_events_week_releaseFactory.create(calendarWeekModuleParam));
      this.provideCalendarListMapper$calendar_events_week_releaseProvider = DoubleCheck.provider(CalendarWeekModule_ProvideCalendarListMapper$calendar_events_week_releaseFactory.create(calendarWeekModuleParam));
      // The crud dependency provider is created and stored inside the argument list. It needs the
      // raw mapper and list mapper providers from the two previous lines, so those statements must
      // stay above this one.
      this.provideCalendarCrud$calendar_events_week_releaseProvider = DoubleCheck.provider(CalendarWeekModule_ProvideCalendarCrud$calendar_events_week_releaseFactory.create(calendarWeekModuleParam, provideCalendarCrudDependency$calendar_events_week_releaseProvider = DoubleCheck.provider(CalendarWeekModule_ProvideCalendarCrudDependency$calendar_events_week_releaseFactory.create(calendarWeekModuleParam, provideRawMapper$calendar_events_week_releaseProvider, provideCalendarListMapper$calendar_events_week_releaseProvider))));
      this.provideEoServiceCrud$calendar_events_week_releaseProvider = DoubleCheck.provider(CalendarWeekModule_ProvideEoServiceCrud$calendar_events_week_releaseFactory.create(calendarWeekModuleParam));
      // Not wrapped in DoubleCheck, so every get reaches the module method again instead of
      // returning a cached object; the week interactor receives this uncached provider.
      this.provideSettingsCrud$calendar_events_week_releaseProvider = CalendarWeekModule_ProvideSettingsCrud$calendar_events_week_releaseFactory.create(calendarWeekModuleParam);
      this.provideReportingCalendarEventListFilter$calendar_events_week_releaseProvider = DoubleCheck.provider(CalendarWeekModule_ProvideReportingCalendarEventListFilter$calendar_events_week_releaseFactory.create(calendarWeekModuleParam, provideReportingCalendarEventCrud$calendar_events_week_releaseProvider));
      // Reads the context from the parent component on each get, with no caching at this level.
      this.getContextProvider = new GetContextProvider(calendarCommonComponentParam);
      // createNullable accepts the null profile that the factory permits, so anything consuming
      // this provider may receive null.
      this.profileUUIDProvider = InstanceFactory.createNullable(profileParam);
      this.getDependencyProvider = new GetDependencyProvider(calendarCommonComponentParam);
      // Takes nine upstream providers, all assigned on earlier lines, including the parent-backed
      // context and dependency adapters.
      this.provideWeekEventsInteractor$calendar_events_week_releaseProvider = DoubleCheck.provider(CalendarWeekModule_ProvideWeekEventsInteractor$calendar_events_week_releaseFactory.create(calendarWeekModuleParam, provideCalendarEventsCrud$calendar_events_week_releaseProvider, provideReportingCalendarEventCrud$calendar_events_week_releaseProvider, provideCalendarCrud$calendar_events_week_releaseProvider, provideEoServiceCrud$calendar_events_week_releaseProvider, provideSettingsCrud$calendar_events_week_releaseProvider, provideReportingCalendarEventListFilter$calendar_events_week_releaseProvider, getContextProvider, profileUUIDProvider, getDependencyProvider));
      this.getRxBusProvider = new GetRxBusProvider(calendarCommonComponentParam);
      this.getResourceProvider = new GetResourceProviderProvider(calendarCommonComponentParam);
      this.provideHasChangesWithoutDocVacationUseCase$calendar_events_week_releaseProvider = DoubleCheck.provider(CalendarWeekModule_ProvideHasChangesWithoutDocVacationUseCase$calendar_events_week_releaseFactory.create(calendarWeekModuleParam));
      // Unlike the other parent adapters, this one hands the Boolean on without a null check.
      this.getRoReportsEnabledProvider = new GetRoReportsEnabledProvider(calendarCommonComponentParam);
      // The group-of-days mapper provider is assigned inline because the days dependency is its
      // only consumer here.
      this.provideCalendarDaysDependency$calendar_events_week_releaseProvider = DoubleCheck.provider(CalendarWeekModule_ProvideCalendarDaysDependency$calendar_events_week_releaseFactory.create(calendarWeekModuleParam, provideGroupOfDaysMapper$calendar_events_week_releaseProvider = DoubleCheck.provider(CalendarWeekModule_ProvideGroupOfDaysMapper$calendar_events_week_releaseFactory.create(calendarWeekModuleParam))));
      this.provideCalendarDaysCrud$calendar_events_week_releaseProvider = DoubleCheck.provider(CalendarWeekModule_ProvideCalendarDaysCrud$calendar_events_week_releaseFactory.create(calendarWeekModuleParam, provideCalendarDaysDependency$calendar_events_week_releaseProvider));
      // Derived from the context provider and memoized, so the device type is computed once per
      // component from the first context obtained.
      this.provideDeviceType$calendar_events_week_releaseProvider = DoubleCheck.provider(CalendarWeekModule_ProvideDeviceType$calendar_events_week_releaseFactory.create(calendarWeekModuleParam, getContextProvider));
      this.provideEventsListCallingScreen$calendar_events_week_releaseProvider = DoubleCheck.provider(CalendarWeekModule_ProvideEventsListCallingScreen$calendar_events_week_releaseFactory.create(calendarWeekModuleParam, profileUUIDProvider));
      this.provideGroupOfDayType$calendar_events_week_releaseProvider = DoubleCheck.provider(CalendarWeekModule_ProvideGroupOfDayType$calendar_events_week_releaseFactory.create(calendarWeekModuleParam));
      // This interactor and the days-picker one below are built from the same days-crud,
      // device-type and group-of-day-type providers, so both hold identical instances of those
      // three; only the calling-screen provider differs between them.
      this.provideLoadEventsListInteractor$calendar_events_week_releaseProvider = DoubleCheck.provider(CalendarWeekModule_ProvideLoadEventsListInteractor$calendar_events_week_releaseFactory.create(calendarWeekModuleParam, provideCalendarDaysCrud$calendar_events_week_releaseProvider, provideDeviceType$calendar_events_week_releaseProvider, provideEventsListCallingScreen$calendar_events_week_releaseProvider, provideGroupOfDayType$calendar_events_week_releaseProvider));
      this.provideDaysPickerCallingScreen$calendar_events_week_releaseProvider = DoubleCheck.provider(CalendarWeekModule_ProvideDaysPickerCallingScreen$calendar_events_week_releaseFactory.create(calendarWeekModuleParam, profileUUIDProvider));
      this.provideDaysPickerInteractor$calendar_events_week_releaseProvider = DoubleCheck.provider(CalendarWeekModule_ProvideDaysPickerInteractor$calendar_events_week_releaseFactory.create(calendarWeekModuleParam, provideCalendarDaysCrud$calendar_events_week_releaseProvider, provideDeviceType$calendar_events_week_releaseProvider, provideDaysPickerCallingScreen$calendar_events_week_releaseProvider, provideGroupOfDayType$calendar_events_week_releaseProvider));
      this.getThemedContextContextProvider = new GetThemedContextContextProvider(calendarCommonComponentParam);
      // The days data mapper receives the parent's themed context rather than the plain context
      // used by the other factories.
      this.provideDaysDataMapperProvider = DoubleCheck.provider(CalendarWeekModule_ProvideDaysDataMapperFactory.create(calendarWeekModuleParam, getThemedContextContextProvider));
      this.provideScheduleVacationCrudProvider = DoubleCheck.provider(CalendarWeekModule_ProvideScheduleVacationCrudFactory.create(calendarWeekModuleParam));
      // Depends on the schedule vacation crud provider assigned on the previous line.
      this.provideCreateVSChangeUseCase$calendar_events_week_releaseProvider = DoubleCheck.provider(CalendarWeekModule_ProvideCreateVSChangeUseCase$calendar_events_week_releaseFactory.create(calendarWeekModuleParam, provideScheduleVacationCrudProvider));
      // Assigned last because it consumes providers from the earlier steps; the presenter itself
      // is built lazily on the first get, not during initialize.
      this.provideCalendarWeekPresenter$calendar_events_week_releaseProvider = DoubleCheck.provider(CalendarWeekModule_ProvideCalendarWeekPresenter$calendar_events_week_releaseFactory.create(calendarWeekModuleParam, viewModelProvider, provideWeekEventsInteractor$calendar_events_week_releaseProvider, profileUUIDProvider, getDependencyProvider, getRxBusProvider, getResourceProvider, provideHasChangesWithoutDocVacationUseCase$calendar_events_week_releaseProvider, getRoReportsEnabledProvider, getContextProvider, provideLoadEventsListInteractor$calendar_events_week_releaseProvider, provideDaysPickerInteractor$calendar_events_week_releaseProvider, provideDaysDataMapperProvider, provideCreateVSChangeUseCase$calendar_events_week_releaseProvider));
    }

    /**
     * Fills the fragment's base-class members. The only injected value is the host view model,
     * taken from the field rather than through viewModelProvider.
     */
    @Override
    public void inject(CalendarWeekFragment fragment) {
      injectCalendarWeekFragment(fragment);
    }

    /**
     * Memoized, so every call on one component returns the same presenter. The first call creates
     * it, together with any upstream objects not yet built.
     */
    @Override
    public CalendarWeekViewContract.WeekPresenter getCalendarWeekPresenter() {
      return provideCalendarWeekPresenter$calendar_events_week_releaseProvider.get();
    }

    /**
     * Delegates to the parent on every call and throws NullPointerException if the parent returns
     * null.
     */
    @Override
    public Context getContext() {
      return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getContext());
    }

    /**
     * Passed through from the parent with the same null check; no provider in this graph consumes
     * it.
     */
    @Override
    public ScrollHelper getScrollHelper() {
      return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getScrollHelper());
    }

    /**
     * Also a pass-through for users of this component; no provider inside the graph uses it.
     */
    @Override
    public ErrorMessageProvider getErrorMessageProvider() {
      return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getErrorMessageProvider());
    }

    /**
     * Returns the same instance it was given, after setting the host view model.
     */
    private CalendarWeekFragment injectCalendarWeekFragment(CalendarWeekFragment instance) {
      CalendarFragmentBase_MembersInjector.injectHostViewModel(instance, viewModel);
      return instance;
    }

    /**
     * Turns the parent's context accessor into a Provider so module factories can request it; each
     * get reads the parent again.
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
     * Same adapter pattern for the common dependency, which both the week interactor and the
     * presenter consume.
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
     * Exposes the parent's event bus to the presenter and null-checks it on every get.
     */
    public static final class GetRxBusProvider implements Provider<RxBus> {
      private final CalendarCommonComponent calendarCommonComponent;

      public GetRxBusProvider(CalendarCommonComponent calendarCommonComponent) {
        this.calendarCommonComponent = calendarCommonComponent;
      }

      @Override
      public RxBus get() {
        return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getRxBus());
      }
    }

    /**
     * Wraps the parent's resource provider for use by the presenter factory.
     */
    public static final class GetResourceProviderProvider implements Provider<ResourceProvider> {
      private final CalendarCommonComponent calendarCommonComponent;

      public GetResourceProviderProvider(CalendarCommonComponent calendarCommonComponent) {
        this.calendarCommonComponent = calendarCommonComponent;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getResourceProvider());
      }
    }

    public static final class GetRoReportsEnabledProvider implements Provider<Boolean> {
      private final CalendarCommonComponent calendarCommonComponent;

      public GetRoReportsEnabledProvider(CalendarCommonComponent calendarCommonComponent) {
        this.calendarCommonComponent = calendarCommonComponent;
      }

      /**
       * Returns the parent's value as is, with no null check and no caching, so every get reflects
       * the parent's current answer.
       */
      @Override
      public Boolean get() {
        return calendarCommonComponent.getRoReportsEnabled();
      }
    }

    /**
     * Supplies the themed context, which only the days data mapper consumes.
     */
    public static final class GetThemedContextContextProvider implements Provider<SbisThemedContext> {
      private final CalendarCommonComponent calendarCommonComponent;

      public GetThemedContextContextProvider(CalendarCommonComponent calendarCommonComponent) {
        this.calendarCommonComponent = calendarCommonComponent;
      }

      @Override
      public SbisThemedContext get() {
        return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getThemedContextContext());
      }
    }
  }
}
