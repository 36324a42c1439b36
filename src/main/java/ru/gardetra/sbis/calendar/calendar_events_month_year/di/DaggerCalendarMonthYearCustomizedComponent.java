/*
 * Assembles the object graphs behind the calendar's month and year screens. A builder collects a
 * common component, a host view model, a date and an optional profile UUID, and yields a parent
 * component with four factory methods: default year, default month, customised year and customised
 * month. The parent turns the common component's RxBus, Context and dependency accessors into
 * providers and wraps the profile UUID (null allowed) and the host view model as fixed instances;
 * every subcomponent reads these through its link to the parent. Each subcomponent's initialize
 * builds a chain of memoized providers from its two modules, ending in a presenter that
 * getPresenter returns, while inject only puts the host view model into a fragment. Memoization is
 * per subcomponent instance, so two subcomponents made from one parent hold separate CRUD objects,
 * interactors and presenters.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di;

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

import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap;
import ru.gardetra.sbis.calendar.base.CalendarEventsInteractor;
import ru.gardetra.sbis.calendar.base.CalendarFragmentBase_MembersInjector;
import ru.gardetra.sbis.calendar.base.CalendarMonthEventsInteractor;
import ru.gardetra.sbis.calendar.calendar_events_month_year.contract.month.CalendarMonthCustomizedViewContract;
import ru.gardetra.sbis.calendar.calendar_events_month_year.contract.month.CalendarMonthViewContract;
import ru.gardetra.sbis.calendar.calendar_events_month_year.contract.year.CalendarYearViewContract;
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.CalendarCustomisedMonthYearModule;
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.CalendarCustomisedMonthYearModule_ProvideActivityDayCrud$calendar_events_month_year_customized_releaseFactory;
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.CalendarCustomisedMonthYearModule_ProvideActivityDayMapper$calendar_events_month_year_customized_releaseFactory;
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.CalendarCustomisedMonthYearModule_ProvideCalendarActivityDayCrudDependency$calendar_events_month_year_customized_releaseFactory;
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.CalendarCustomisedMonthYearModule_ProvideCalendarDaysCrud$calendar_events_month_year_customized_releaseFactory;
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.CalendarCustomisedMonthYearModule_ProvideCalendarDaysDependency$calendar_events_month_year_customized_releaseFactory;
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.CalendarCustomisedMonthYearModule_ProvideCalendarMapCrud$calendar_events_month_year_customized_releaseFactory;
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.CalendarCustomisedMonthYearModule_ProvideCalendarMapCrudDependency$calendar_events_month_year_customized_releaseFactory;
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.CalendarCustomisedMonthYearModule_ProvideCalendarMapMapper$calendar_events_month_year_customized_releaseFactory;
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.CalendarCustomisedMonthYearModule_ProvideGroupOfDaysMapper$calendar_events_month_year_customized_releaseFactory;
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.month.CalendarCustomisedMonthComponent;
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.month.CalendarCustomisedMonthModule;
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.month.CalendarCustomisedMonthModule_ProvideCalendarMonthPresenter$calendar_events_month_year_customized_releaseFactory;
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.month.CalendarCustomisedMonthModule_ProvideCallingScreenFactory;
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.month.CalendarCustomisedMonthModule_ProvideDeviceTypeFactory;
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.month.CalendarCustomisedMonthModule_ProvideGroupOfDayTypeFactory;
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.month.CalendarCustomisedMonthModule_ProvideInteractor$calendar_events_month_year_customized_releaseFactory;
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.month.CalendarCustomisedMonthModule_ProvideLoadDaysDataInteractor$calendar_events_month_year_customized_releaseFactory;
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.month.CalendarCustomisedMonthModule_ProvideLoadStatisticsAvailabilityUseCase$calendar_events_month_year_customized_releaseFactory;
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.month.CalendarCustomisedMonthModule_ProvideSettingsCrud$calendar_events_month_year_customized_releaseFactory;
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.year.CalendarCustomisedYearComponent;
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.year.CalendarCustomisedYearModule;
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.year.CalendarCustomisedYearModule_ProvideCalendarYearPresenter$calendar_events_month_year_customized_releaseFactory;
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.year.CalendarCustomisedYearModule_ProvideCallingScreenFactory;
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.year.CalendarCustomisedYearModule_ProvideDeviceTypeFactory;
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.year.CalendarCustomisedYearModule_ProvideGroupOfDayTypeFactory;
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.year.CalendarCustomisedYearModule_ProvideInteractor$calendar_events_month_year_customized_releaseFactory;
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.year.CalendarCustomisedYearModule_ProvideLoadDaysDataInteractor$calendar_events_month_year_customized_releaseFactory;
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.year.CalendarCustomisedYearModule_ProvideLoadStatisticsAvailabilityUseCase$calendar_events_month_year_customized_releaseFactory;
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.year.CalendarCustomisedYearModule_ProvideSettingsCrud$calendar_events_month_year_customized_releaseFactory;
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.CalendarDefaultMonthYearModule;
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.CalendarDefaultMonthYearModule_ProvideCalendarDaysCrud$calendar_events_month_year_releaseFactory;
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.CalendarDefaultMonthYearModule_ProvideCalendarDaysDependency$calendar_events_month_year_releaseFactory;
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.CalendarDefaultMonthYearModule_ProvideCallingScreen$calendar_events_month_year_releaseFactory;
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.CalendarDefaultMonthYearModule_ProvideCreateScheduleAndStartVacationUseCase$calendar_events_month_year_releaseFactory;
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.CalendarDefaultMonthYearModule_ProvideDeviceType$calendar_events_month_year_releaseFactory;
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.CalendarDefaultMonthYearModule_ProvideGroupOfDaysMapper$calendar_events_month_year_releaseFactory;
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.CalendarDefaultMonthYearModule_ProvideHasChangesWithoutDocVacationUseCase$calendar_events_month_year_releaseFactory;
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.CalendarDefaultMonthYearModule_ProvideLoadDaysDataInteractor$calendar_events_month_year_releaseFactory;
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.CalendarDefaultMonthYearModule_ProvideLoadStatisticsAvailabilityUseCase$calendar_events_month_year_releaseFactory;
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.CalendarDefaultMonthYearModule_ProvideSettingsCrud$calendar_events_month_year_releaseFactory;
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.CalendarDefaultMonthYearModule_ProvideVacationCrudFactory;
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.month.CalendarDefaultMonthComponent;
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.month.CalendarDefaultMonthModule;
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.month.CalendarDefaultMonthModule_ProvideCalendarEventsCrud$calendar_events_month_year_releaseFactory;
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.month.CalendarDefaultMonthModule_ProvideCalendarMonthPresenter$calendar_events_month_year_releaseFactory;
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.month.CalendarDefaultMonthModule_ProvideCreateVSChangeUseCase$calendar_events_month_year_releaseFactory;
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.month.CalendarDefaultMonthModule_ProvideGroupOfDayType$calendar_events_month_year_releaseFactory;
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.month.CalendarDefaultMonthModule_ProvideMonthEventsInteractor$calendar_events_month_year_releaseFactory;
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.month.CalendarDefaultMonthModule_ProvideScheduleVacationCrudFactory;
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.year.CalendarDefaultYearComponent;
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.year.CalendarDefaultYearModule;
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.year.CalendarDefaultYearModule_ProvideCalendarYearPresenter$calendar_events_month_year_releaseFactory;
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.year.CalendarDefaultYearModule_ProvideCreateVSChangeUseCase$calendar_events_month_year_releaseFactory;
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.year.CalendarDefaultYearModule_ProvideGroupOfDayType$calendar_events_month_year_releaseFactory;
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.year.CalendarDefaultYearModule_ProvideMonthEventsInteractor$calendar_events_month_year_releaseFactory;
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.year.CalendarDefaultYearModule_ProvideScheduleVacationCrudFactory;
import ru.gardetra.sbis.calendar.calendar_events_month_year.presentation.fragment.CalendarMonthFragment;
import ru.gardetra.sbis.calendar.calendar_events_month_year.presentation.fragment.CalendarYearFragment;
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent;
import ru.gardetra.sbis.calendar.generated.CallingScreen;
import ru.gardetra.sbis.calendar.generated.DailyActivityDto;
import ru.gardetra.sbis.calendar.generated.Device;
import ru.gardetra.sbis.calendar.generated.GroupOfDayType;
import ru.gardetra.sbis.calendar.generated.GroupOfDays;
import ru.gardetra.sbis.calendar.generated.MapActivityItemDto;
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel;
import ru.gardetra.sbis.calendar.usecase.days_data_loading.LoadDaysDataInteractor;
import ru.gardetra.sbis.calendar.usecase.vacation.CreateScheduleAndStartVacationUseCase;
import ru.gardetra.sbis.calendar.usecase.vacation.CreateVSChangeUseCase;
import ru.gardetra.sbis.calendar.usecase.vacation.HasChangesWithoutDocVacationUseCase;
import ru.gardetra.sbis.calendar.usecase_calendar_settings.LoadStatisticsAvailabilityUseCase;
import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.FileUriUtil;
import ru.gardetra.sbis.common.util.uri.UriWrapper;
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityCrud;
import ru.gardetra.sbis.crud.activity_controller.contract.CalendarActivityCrudDependency;
import ru.gardetra.sbis.crud.days_controller.CalendarDaysCrud;
import ru.gardetra.sbis.crud.days_controller.GroupOfDaysMapper;
import ru.gardetra.sbis.crud.days_controller.contract.CalendarDaysCrudDependency;
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud;
import ru.gardetra.sbis.crud.map_controller.CalendarMapCrud;
import ru.gardetra.sbis.crud.map_controller.contract.CalendarMapCrudDependency;
import ru.gardetra.sbis.crud.schedule_vacation_controller.ScheduleVacationCrud;
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCrud;
import ru.gardetra.sbis.crud.vacation_controller.VacationCrud;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.service.generated.ListResult;

/**
 * Holds no state of its own. The private constructor prevents instances, and all the work happens
 * in the nested Builder and in the component classes that build() and the parent's factory methods
 * create.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "cast",
    "rawtypes"
})
public final class DaggerCalendarMonthYearCustomizedComponent {
  // Private so that builder() is the only way into the graph.
  private DaggerCalendarMonthYearCustomizedComponent() {
  }

  // Returns a new Builder on every call. Builders share nothing, so each setter chain ends in an
  // independent parent component with its own fixed instances.
  public static CalendarMonthYearCustomizedComponent.Builder builder() {
    return new Builder();
  }

  // Collects the parent's inputs. Setters may be called in any order and more than once, and the
  // last value wins. Whether the required values are all present is checked only in build, so a
  // partly filled builder can be held without error until then.
  public static final class Builder implements CalendarMonthYearCustomizedComponent.Builder {
    /**
     * Required. It supplies RxBus, Context, CalendarCommonDependency, FileUriUtil and UriWrapper
     * to all four subcomponents.
     */
    private CalendarCommonComponent calendarCommonComponent;

    /**
     * Required. Inject writes it into each fragment, and the two default subcomponents also pass
     * it to their presenter factories.
     */
    private CalendarHostViewModel calendarHostViewModel;

    /**
     * Required by build. Its setter rejects null at once, so a missing value can only come from
     * never calling the setter.
     */
    private GregorianCalendar date;

    /**
     * Optional, and may legitimately stay null. In that case every binding that asks for the
     * profile UUID receives null.
     */
    private UUID profileUuid;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null here, so the error surfaces
     * at the call site rather than later in build.
     */
    @Override
    public Builder calendarCommonComponent(CalendarCommonComponent calendarCommonComponent) {
      this.calendarCommonComponent = Preconditions.checkNotNull(calendarCommonComponent);
      return this;
    }

    /**
     * Rejects null immediately, the same way as the common-component setter.
     */
    @Override
    public Builder calendarHostViewModel(CalendarHostViewModel calendarHostViewModel) {
      this.calendarHostViewModel = Preconditions.checkNotNull(calendarHostViewModel);
      return this;
    }

    /**
     * Rejects null immediately as well.
     */
    @Override
    public Builder date(GregorianCalendar date) {
      this.date = Preconditions.checkNotNull(date);
      return this;
    }

    /**
     * Unlike the other three setters this one has no null check, because the UUID binding is
     * nullable. Calling it with null after a non-null value therefore clears the earlier value.
     */
    @Override
    public Builder profileUuid(UUID profileUuid) {
      this.profileUuid = profileUuid;
      return this;
    }

    /**
     * Validates the builder and creates the parent. Each call makes a new parent from the current
     * field values, so one builder can yield several parents.
     */
    @Override
    public CalendarMonthYearCustomizedComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type. The checks
      // run in this order, so with both the common component and the host view model missing, the
      // message names CalendarCommonComponent and the later checks never run.
      Preconditions.checkBuilderRequirement(calendarCommonComponent, CalendarCommonComponent.class);
      Preconditions.checkBuilderRequirement(date, GregorianCalendar.class);
      Preconditions.checkBuilderRequirement(calendarHostViewModel, CalendarHostViewModel.class);
      // The profile UUID goes in unchecked and possibly null. The constructor's parameter order
      // (common component, date, host view model, UUID) differs from the setter order, which
      // matters when reading the constructor call.
      return new CalendarMonthYearCustomizedComponentImpl(calendarCommonComponent, date, calendarHostViewModel, profileUuid);
    }
  }

  // Parent component. It holds the values and providers that all four subcomponents share and
  // creates those subcomponents on demand. It memoizes nothing itself: anything built once and
  // reused lives inside a subcomponent.
  public static final class CalendarMonthYearCustomizedComponentImpl implements CalendarMonthYearCustomizedComponent {
    /**
     * Kept as a field because the month subcomponents call its getFileUriUtil and getUriWrapper
     * directly, and initialize reads this field to build the three accessor providers.
     */
    private final CalendarCommonComponent calendarCommonComponent;

    /**
     * Kept directly, not only behind a provider, because every fragment injector below reads this
     * field to set the fragment's host view model.
     */
    private final CalendarHostViewModel calendarHostViewModel;

    /**
     * This same object, passed by the four factory methods to each subcomponent they create, which
     * stores it as its link to the shared providers.
     */
    private final CalendarMonthYearCustomizedComponentImpl calendarMonthYearCustomizedComponentImpl = this;

    /**
     * This provider and the Context and dependency providers below ask the common component again
     * on every get and cache nothing. Any reuse of what they return comes from the accessor itself
     * or from the memoized bindings that consume them.
     */
    private Provider<RxBus> getRxBusProvider;

    private Provider<Context> getContextProvider;

    /**
     * Backed by a nullable instance factory, so get may return null when the builder never
     * received a UUID.
     */
    private Provider<UUID> profileUuidProvider;

    private Provider<CalendarCommonDependency> getDependencyProvider;

    /**
     * Always returns the builder's non-null host view model, whichever subcomponent asks.
     */
    private Provider<CalendarHostViewModel> calendarHostViewModelProvider;

    /**
     * Private, so only Builder.build constructs it, after its requirement checks.
     */
    private CalendarMonthYearCustomizedComponentImpl(CalendarCommonComponent calendarCommonComponentParam,
        GregorianCalendar dateParam, CalendarHostViewModel calendarHostViewModelParam,
        UUID profileUuidParam) {
      // Both fields must be set before initialize runs. Initialize reads the
      // calendarCommonComponent field, not its parameter, so calling initialize first would give
      // the three accessor providers a null component, and every later get would throw.
      this.calendarHostViewModel = calendarHostViewModelParam;
      this.calendarCommonComponent = calendarCommonComponentParam;

      initialize(calendarCommonComponentParam, dateParam, calendarHostViewModelParam, profileUuidParam);
    }

    private void initialize(final CalendarCommonComponent calendarCommonComponentParam,
        final GregorianCalendar dateParam, final CalendarHostViewModel calendarHostViewModelParam,
        final UUID profileUuidParam) {
      // The three accessor adapters capture the component reference, not a result. Nothing is
      // fetched from the common component until a subcomponent binding first needs it.
      this.getRxBusProvider = new GetRxBusProvider(calendarCommonComponent);
      this.getContextProvider = new GetContextProvider(calendarCommonComponent);
      // Needs the nullable variant because the builder allows a missing UUID. The plain create
      // used for the host view model would reject null.
      this.profileUuidProvider = InstanceFactory.createNullable(profileUuidParam);
      this.getDependencyProvider = new GetDependencyProvider(calendarCommonComponent);
      // The builder has already guaranteed a non-null value here.
      this.calendarHostViewModelProvider = InstanceFactory.create(calendarHostViewModelParam);
    }

    /**
     * Creates a new default year subcomponent on every call and caches nothing, so calling it
     * twice yields two graphs with two presenters. Both modules are null-checked before
     * construction, so a null module fails here with NullPointerException rather than during graph
     * building.
     */
    @Override
    public CalendarDefaultYearComponent createCalendarDefaultYearComponent(
        CalendarDefaultYearModule calendarDefaultYearModuleParam,
        CalendarDefaultMonthYearModule calendarDefaultMonthYearModuleParam) {
      Preconditions.checkNotNull(calendarDefaultYearModuleParam);
      Preconditions.checkNotNull(calendarDefaultMonthYearModuleParam);
      return new CalendarDefaultYearComponentImpl(calendarMonthYearCustomizedComponentImpl, calendarDefaultYearModuleParam, calendarDefaultMonthYearModuleParam);
    }

    /**
     * The default month counterpart. It builds a fresh graph on each call, and both modules must
     * be non-null.
     */
    @Override
    public CalendarDefaultMonthComponent createCalendarDefaultMonthComponent(
        CalendarDefaultMonthModule calendarDefaultMonthModuleParam,
        CalendarDefaultMonthYearModule calendarDefaultMonthYearModuleParam) {
      Preconditions.checkNotNull(calendarDefaultMonthModuleParam);
      Preconditions.checkNotNull(calendarDefaultMonthYearModuleParam);
      return new CalendarDefaultMonthComponentImpl(calendarMonthYearCustomizedComponentImpl, calendarDefaultMonthModuleParam, calendarDefaultMonthYearModuleParam);
    }

    /**
     * The customised year variant. It takes its own module pair and shares only the parent's
     * providers with the default variants.
     */
    @Override
    public CalendarCustomisedYearComponent createCalendarCustomisedYearComponent(
        CalendarCustomisedYearModule calendarCustomisedYearModuleParam,
        CalendarCustomisedMonthYearModule calendarCustomisedMonthYearModuleParam) {
      Preconditions.checkNotNull(calendarCustomisedYearModuleParam);
      Preconditions.checkNotNull(calendarCustomisedMonthYearModuleParam);
      return new CalendarCustomisedYearComponentImpl(calendarMonthYearCustomizedComponentImpl, calendarCustomisedYearModuleParam, calendarCustomisedMonthYearModuleParam);
    }

    /**
     * The customised month variant, with the same null checks and the same fresh graph on each
     * call as the other three factory methods.
     */
    @Override
    public CalendarCustomisedMonthComponent createCalendarCustomisedMonthComponent(
        CalendarCustomisedMonthModule calendarCustomisedMonthModuleParam,
        CalendarCustomisedMonthYearModule calendarCustomisedMonthYearModuleParam) {
      Preconditions.checkNotNull(calendarCustomisedMonthModuleParam);
      Preconditions.checkNotNull(calendarCustomisedMonthYearModuleParam);
      return new CalendarCustomisedMonthComponentImpl(calendarMonthYearCustomizedComponentImpl, calendarCustomisedMonthModuleParam, calendarCustomisedMonthYearModuleParam);
    }

    /**
     * Adapts the common component's getRxBus accessor to the Provider interface that the
     * subcomponent factories take.
     */
    public static final class GetRxBusProvider implements Provider<RxBus> {
      private final CalendarCommonComponent calendarCommonComponent;

      public GetRxBusProvider(CalendarCommonComponent calendarCommonComponent) {
        this.calendarCommonComponent = calendarCommonComponent;
      }

      @Override
      public RxBus get() {
        // checkNotNullFromComponent throws NullPointerException when the accessor returns null, so
        // a missing bus fails at the first get instead of later inside a presenter.
        return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getRxBus());
      }
    }

    /**
     * Adapter for getContext. In each subcomponent the days, activity-day and map CRUD factories
     * and the device-type factory receive this provider.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final CalendarCommonComponent calendarCommonComponent;

      public GetContextProvider(CalendarCommonComponent calendarCommonComponent) {
        this.calendarCommonComponent = calendarCommonComponent;
      }

      @Override
      public Context get() {
        // A null Context from the common component fails here with NullPointerException.
        return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getContext());
      }
    }

    /**
     * Adapter for getDependency. Interactors and presenters in all four subcomponents consume it.
     */
    public static final class GetDependencyProvider implements Provider<CalendarCommonDependency> {
      private final CalendarCommonComponent calendarCommonComponent;

      public GetDependencyProvider(CalendarCommonComponent calendarCommonComponent) {
        this.calendarCommonComponent = calendarCommonComponent;
      }

      @Override
      public CalendarCommonDependency get() {
        // Follows the same null rule as the other two adapters.
        return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getDependency());
      }
    }
  }

  // Object graph behind the default year screen. It mixes bindings from the shared default
  // month-year module with year-specific ones from the default year module, and takes RxBus,
  // Context, dependency, profile UUID and host view model from the parent through its link.
  public static final class CalendarDefaultYearComponentImpl implements CalendarDefaultYearComponent {
    /**
     * Link to the parent. Every parent-level provider used in initialize is read through this
     * field.
     */
    private final CalendarMonthYearCustomizedComponentImpl calendarMonthYearCustomizedComponentImpl;

    private final CalendarDefaultYearComponentImpl calendarDefaultYearComponentImpl = this;

    /**
     * Every Provider field in this class is wrapped in DoubleCheck. Its module method therefore
     * runs at most once per subcomponent instance, and double-checked locking keeps concurrent
     * first calls to a single run. For example, two getPresenter calls run the presenter module
     * method once and return the same object.
     */
    private Provider<GroupOfDaysMapper> provideGroupOfDaysMapper$calendar_events_month_year_releaseProvider;

    private Provider<CalendarDaysCrudDependency<GroupOfDays>> provideCalendarDaysDependency$calendar_events_month_year_releaseProvider;

    private Provider<CalendarDaysCrud<GroupOfDays>> provideCalendarDaysCrud$calendar_events_month_year_releaseProvider;

    private Provider<CalendarMonthEventsInteractor> provideMonthEventsInteractor$calendar_events_month_year_releaseProvider;

    private Provider<CalendarSettingsCrud> provideSettingsCrud$calendar_events_month_year_releaseProvider;

    private Provider<LoadStatisticsAvailabilityUseCase> provideLoadStatisticsAvailabilityUseCase$calendar_events_month_year_releaseProvider;

    private Provider<HasChangesWithoutDocVacationUseCase> provideHasChangesWithoutDocVacationUseCase$calendar_events_month_year_releaseProvider;

    private Provider<VacationCrud> provideVacationCrudProvider;

    private Provider<CreateScheduleAndStartVacationUseCase> provideCreateScheduleAndStartVacationUseCase$calendar_events_month_year_releaseProvider;

    private Provider<Device> provideDeviceType$calendar_events_month_year_releaseProvider;

    private Provider<CallingScreen> provideCallingScreen$calendar_events_month_year_releaseProvider;

    private Provider<GroupOfDayType> provideGroupOfDayType$calendar_events_month_year_releaseProvider;

    private Provider<LoadDaysDataInteractor> provideLoadDaysDataInteractor$calendar_events_month_year_releaseProvider;

    private Provider<ScheduleVacationCrud> provideScheduleVacationCrudProvider;

    private Provider<CreateVSChangeUseCase> provideCreateVSChangeUseCase$calendar_events_month_year_releaseProvider;

    /**
     * Root of this graph. Its first get pulls in, directly or transitively, every other provider
     * in the class.
     */
    private Provider<CalendarYearViewContract.YearPresenter> provideCalendarYearPresenter$calendar_events_month_year_releaseProvider;

    /**
     * Private, and reached only through the parent's createCalendarDefaultYearComponent.
     */
    private CalendarDefaultYearComponentImpl(
        CalendarMonthYearCustomizedComponentImpl calendarMonthYearCustomizedComponentImplParam,
        CalendarDefaultYearModule calendarDefaultYearModuleParam,
        CalendarDefaultMonthYearModule calendarDefaultMonthYearModuleParam) {
      this.calendarMonthYearCustomizedComponentImpl = calendarMonthYearCustomizedComponentImplParam;

      initialize(calendarDefaultYearModuleParam, calendarDefaultMonthYearModuleParam);
    }

    /**
     * The assignments follow dependency order. Each factory's create receives the current value of
     * the fields it needs, so a field used before its own assignment would be captured as null and
     * throw on the first get. Nothing is instantiated here: module methods run lazily once the
     * presenter is first requested.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CalendarDefaultYearModule calendarDefaultYearModuleParam,
        final CalendarDefaultMonthYearModule calendarDefaultMonthYearModuleParam) {
      // First step of the days chain, which runs mapper, then CRUD dependency, then days CRUD.
      // Each later step takes the previous step's provider.
      this.provideGroupOfDaysMapper$calendar_events_month_year_releaseProvider = DoubleCheck.provider(CalendarDefaultMonthYearModule_ProvideGroupOfDaysMapper$calendar_events_month_year_releaseFactory.create(calendarDefaultMonthYearModuleParam));
      this.provideCalendarDaysDependency$calendar_events_month_year_releaseProvider = DoubleCheck.provider(CalendarDefaultMonthYearModule_ProvideCalendarDaysDependency$calendar_events_month_year_releaseFactory.create(calendarDefaultMonthYearModuleParam, provideGroupOfDaysMapper$calendar_events_month_year_releaseProvider));
      // Besides the CRUD dependency, the days CRUD takes the parent's Context provider, which is
      // the chain's only input from outside this class.
      this.provideCalendarDaysCrud$calendar_events_month_year_releaseProvider = DoubleCheck.provider(CalendarDefaultMonthYearModule_ProvideCalendarDaysCrud$calendar_events_month_year_releaseFactory.create(calendarDefaultMonthYearModuleParam, calendarMonthYearCustomizedComponentImpl.getContextProvider, provideCalendarDaysDependency$calendar_events_month_year_releaseProvider));
      // The month events interactor for this screen comes from the year module. It combines the
      // days CRUD with the profile UUID and the common dependency.
      this.provideMonthEventsInteractor$calendar_events_month_year_releaseProvider = DoubleCheck.provider(CalendarDefaultYearModule_ProvideMonthEventsInteractor$calendar_events_month_year_releaseFactory.create(calendarDefaultYearModuleParam, provideCalendarDaysCrud$calendar_events_month_year_releaseProvider, calendarMonthYearCustomizedComponentImpl.profileUuidProvider, calendarMonthYearCustomizedComponentImpl.getDependencyProvider));
      // Settings CRUD from the shared module. Its only consumer here is the statistics
      // availability use case on the next line.
      this.provideSettingsCrud$calendar_events_month_year_releaseProvider = DoubleCheck.provider(CalendarDefaultMonthYearModule_ProvideSettingsCrud$calendar_events_month_year_releaseFactory.create(calendarDefaultMonthYearModuleParam));
      this.provideLoadStatisticsAvailabilityUseCase$calendar_events_month_year_releaseProvider = DoubleCheck.provider(CalendarDefaultMonthYearModule_ProvideLoadStatisticsAvailabilityUseCase$calendar_events_month_year_releaseFactory.create(calendarDefaultMonthYearModuleParam, provideSettingsCrud$calendar_events_month_year_releaseProvider));
      // Built from the shared module with no other inputs.
      this.provideHasChangesWithoutDocVacationUseCase$calendar_events_month_year_releaseProvider = DoubleCheck.provider(CalendarDefaultMonthYearModule_ProvideHasChangesWithoutDocVacationUseCase$calendar_events_month_year_releaseFactory.create(calendarDefaultMonthYearModuleParam));
      // Its only consumer in this class is the schedule-and-start use case created on the next
      // line.
      this.provideVacationCrudProvider = DoubleCheck.provider(CalendarDefaultMonthYearModule_ProvideVacationCrudFactory.create(calendarDefaultMonthYearModuleParam));
      this.provideCreateScheduleAndStartVacationUseCase$calendar_events_month_year_releaseProvider = DoubleCheck.provider(CalendarDefaultMonthYearModule_ProvideCreateScheduleAndStartVacationUseCase$calendar_events_month_year_releaseFactory.create(calendarDefaultMonthYearModuleParam, provideVacationCrudProvider));
      // The shared module derives the device value from the parent's Context.
      this.provideDeviceType$calendar_events_month_year_releaseProvider = DoubleCheck.provider(CalendarDefaultMonthYearModule_ProvideDeviceType$calendar_events_month_year_releaseFactory.create(calendarDefaultMonthYearModuleParam, calendarMonthYearCustomizedComponentImpl.getContextProvider));
      // In both default graphs the calling screen is derived from the profile UUID, which may be
      // null. The customised graphs take it from their module alone.
      this.provideCallingScreen$calendar_events_month_year_releaseProvider = DoubleCheck.provider(CalendarDefaultMonthYearModule_ProvideCallingScreen$calendar_events_month_year_releaseFactory.create(calendarDefaultMonthYearModuleParam, calendarMonthYearCustomizedComponentImpl.profileUuidProvider));
      // The only input of the days loader taken from the year module rather than the shared one.
      // This lets the shared loader factory produce a year-specific loader.
      this.provideGroupOfDayType$calendar_events_month_year_releaseProvider = DoubleCheck.provider(CalendarDefaultYearModule_ProvideGroupOfDayType$calendar_events_month_year_releaseFactory.create(calendarDefaultYearModuleParam));
      // Receives the same memoized days CRUD as the interactor built above, so both work against a
      // single CRUD object in this graph.
      this.provideLoadDaysDataInteractor$calendar_events_month_year_releaseProvider = DoubleCheck.provider(CalendarDefaultMonthYearModule_ProvideLoadDaysDataInteractor$calendar_events_month_year_releaseFactory.create(calendarDefaultMonthYearModuleParam, provideCalendarDaysCrud$calendar_events_month_year_releaseProvider, provideDeviceType$calendar_events_month_year_releaseProvider, provideCallingScreen$calendar_events_month_year_releaseProvider, provideGroupOfDayType$calendar_events_month_year_releaseProvider));
      // Schedule vacation CRUD and the change use case built from it on the next line are both
      // year-module bindings.
      this.provideScheduleVacationCrudProvider = DoubleCheck.provider(CalendarDefaultYearModule_ProvideScheduleVacationCrudFactory.create(calendarDefaultYearModuleParam));
      this.provideCreateVSChangeUseCase$calendar_events_month_year_releaseProvider = DoubleCheck.provider(CalendarDefaultYearModule_ProvideCreateVSChangeUseCase$calendar_events_month_year_releaseFactory.create(calendarDefaultYearModuleParam, provideScheduleVacationCrudProvider));
      // The presenter gets eleven providers rather than values. Because each is memoized, every
      // dependency it pulls is the one instance of this subcomponent. The host view model reaches
      // it through the parent's fixed provider, so it is the same object that inject writes into
      // the fragment.
      this.provideCalendarYearPresenter$calendar_events_month_year_releaseProvider = DoubleCheck.provider(CalendarDefaultYearModule_ProvideCalendarYearPresenter$calendar_events_month_year_releaseFactory.create(calendarDefaultYearModuleParam, provideMonthEventsInteractor$calendar_events_month_year_releaseProvider, calendarMonthYearCustomizedComponentImpl.profileUuidProvider, calendarMonthYearCustomizedComponentImpl.getRxBusProvider, calendarMonthYearCustomizedComponentImpl.getDependencyProvider, provideLoadStatisticsAvailabilityUseCase$calendar_events_month_year_releaseProvider, calendarMonthYearCustomizedComponentImpl.calendarHostViewModelProvider, provideHasChangesWithoutDocVacationUseCase$calendar_events_month_year_releaseProvider, provideCreateScheduleAndStartVacationUseCase$calendar_events_month_year_releaseProvider, provideLoadDaysDataInteractor$calendar_events_month_year_releaseProvider, provideCreateVSChangeUseCase$calendar_events_month_year_releaseProvider));
    }

    /**
     * Sets only the host view model on the fragment. The presenter is not pushed into the
     * fragment, so it has to be fetched through getPresenter.
     */
    @Override
    public void inject(CalendarYearFragment calendarYearFragment) {
      injectCalendarYearFragment(calendarYearFragment);
    }

    /**
     * The first call builds the whole graph, and later calls return the same presenter instance.
     */
    @Override
    public CalendarYearViewContract.YearPresenter getPresenter() {
      return provideCalendarYearPresenter$calendar_events_month_year_releaseProvider.get();
    }

    /**
     * Writes the parent's stored host view model into the fragment through the base-class members
     * injector, then returns the same fragment.
     */
    private CalendarYearFragment injectCalendarYearFragment(CalendarYearFragment instance) {
      CalendarFragmentBase_MembersInjector.injectHostViewModel(instance, calendarMonthYearCustomizedComponentImpl.calendarHostViewModel);
      return instance;
    }
  }

  // Customised year graph. Besides the days chain it builds activity-day and map chains, each
  // running mapper, then CRUD dependency, then CRUD, and merges all three CRUDs in one
  // CalendarEventsInteractor. It has no vacation bindings, and its presenter receives no host view
  // model.
  public static final class CalendarCustomisedYearComponentImpl implements CalendarCustomisedYearComponent {
    private final CalendarMonthYearCustomizedComponentImpl calendarMonthYearCustomizedComponentImpl;

    private final CalendarCustomisedYearComponentImpl calendarCustomisedYearComponentImpl = this;

    private Provider<GroupOfDaysMapper> provideGroupOfDaysMapper$calendar_events_month_year_customized_releaseProvider;

    private Provider<CalendarDaysCrudDependency<GroupOfDays>> provideCalendarDaysDependency$calendar_events_month_year_customized_releaseProvider;

    private Provider<CalendarDaysCrud<GroupOfDays>> provideCalendarDaysCrud$calendar_events_month_year_customized_releaseProvider;

    /**
     * Maps a ListResult of DailyActivityDto, with a HashMap<String, String> as its second type
     * argument, into a PagedListResult of the same item type.
     */
    private Provider<Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<DailyActivityDto>>> provideActivityDayMapper$calendar_events_month_year_customized_releaseProvider;

    private Provider<CalendarActivityCrudDependency<DailyActivityDto>> provideCalendarActivityDayCrudDependency$calendar_events_month_year_customized_releaseProvider;

    private Provider<CalendarActivityCrud<DailyActivityDto>> provideActivityDayCrud$calendar_events_month_year_customized_releaseProvider;

    /**
     * Unlike the activity mapper, this one changes the item type: MapActivityItemDto entries
     * become ActivityOnMap items in the paged result.
     */
    private Provider<Function<ListResult<MapActivityItemDto, HashMap<String, String>>, PagedListResult<ActivityOnMap>>> provideCalendarMapMapper$calendar_events_month_year_customized_releaseProvider;

    private Provider<CalendarMapCrudDependency<ActivityOnMap>> provideCalendarMapCrudDependency$calendar_events_month_year_customized_releaseProvider;

    private Provider<CalendarMapCrud<ActivityOnMap>> provideCalendarMapCrud$calendar_events_month_year_customized_releaseProvider;

    /**
     * Typed as CalendarEventsInteractor, not the month events interactor used by the default year
     * graph, because its factory takes all three CRUDs.
     */
    private Provider<CalendarEventsInteractor> provideInteractor$calendar_events_month_year_customized_releaseProvider;

    private Provider<CalendarSettingsCrud> provideSettingsCrud$calendar_events_month_year_customized_releaseProvider;

    private Provider<LoadStatisticsAvailabilityUseCase> provideLoadStatisticsAvailabilityUseCase$calendar_events_month_year_customized_releaseProvider;

    /**
     * This field and the calling-screen and group-of-day-type fields below come from the year
     * module, unlike the default graphs, where the first two come from the shared module.
     */
    private Provider<Device> provideDeviceTypeProvider;

    private Provider<CallingScreen> provideCallingScreenProvider;

    private Provider<GroupOfDayType> provideGroupOfDayTypeProvider;

    private Provider<LoadDaysDataInteractor> provideLoadDaysDataInteractor$calendar_events_month_year_customized_releaseProvider;

    /**
     * Root of this graph, typed with the same year presenter contract as the default graph, so the
     * year fragment can consume either.
     */
    private Provider<CalendarYearViewContract.YearPresenter> provideCalendarYearPresenter$calendar_events_month_year_customized_releaseProvider;

    /**
     * Private, and reached only through the parent's createCalendarCustomisedYearComponent.
     */
    private CalendarCustomisedYearComponentImpl(
        CalendarMonthYearCustomizedComponentImpl calendarMonthYearCustomizedComponentImplParam,
        CalendarCustomisedYearModule calendarCustomisedYearModuleParam,
        CalendarCustomisedMonthYearModule calendarCustomisedMonthYearModuleParam) {
      this.calendarMonthYearCustomizedComponentImpl = calendarMonthYearCustomizedComponentImplParam;

      initialize(calendarCustomisedYearModuleParam, calendarCustomisedMonthYearModuleParam);
    }

    /**
     * The same ordering rule as in the default year graph applies. Within each chain the mapper
     * comes first, then the dependency, then the CRUD, and the interactor and loader are assigned
     * only after the CRUDs they take.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CalendarCustomisedYearModule calendarCustomisedYearModuleParam,
        final CalendarCustomisedMonthYearModule calendarCustomisedMonthYearModuleParam) {
      // The days chain comes first in this graph because both the interactor and the loader below
      // read its CRUD.
      this.provideGroupOfDaysMapper$calendar_events_month_year_customized_releaseProvider = DoubleCheck.provider(CalendarCustomisedMonthYearModule_ProvideGroupOfDaysMapper$calendar_events_month_year_customized_releaseFactory.create(calendarCustomisedMonthYearModuleParam));
      this.provideCalendarDaysDependency$calendar_events_month_year_customized_releaseProvider = DoubleCheck.provider(CalendarCustomisedMonthYearModule_ProvideCalendarDaysDependency$calendar_events_month_year_customized_releaseFactory.create(calendarCustomisedMonthYearModuleParam, provideGroupOfDaysMapper$calendar_events_month_year_customized_releaseProvider));
      // The parent's Context provider is the days chain's only outside input.
      this.provideCalendarDaysCrud$calendar_events_month_year_customized_releaseProvider = DoubleCheck.provider(CalendarCustomisedMonthYearModule_ProvideCalendarDaysCrud$calendar_events_month_year_customized_releaseFactory.create(calendarCustomisedMonthYearModuleParam, calendarMonthYearCustomizedComponentImpl.getContextProvider, provideCalendarDaysDependency$calendar_events_month_year_customized_releaseProvider));
      // The activity-day chain starts here and mirrors the three steps of the days chain.
      this.provideActivityDayMapper$calendar_events_month_year_customized_releaseProvider = DoubleCheck.provider(CalendarCustomisedMonthYearModule_ProvideActivityDayMapper$calendar_events_month_year_customized_releaseFactory.create(calendarCustomisedMonthYearModuleParam));
      this.provideCalendarActivityDayCrudDependency$calendar_events_month_year_customized_releaseProvider = DoubleCheck.provider(CalendarCustomisedMonthYearModule_ProvideCalendarActivityDayCrudDependency$calendar_events_month_year_customized_releaseFactory.create(calendarCustomisedMonthYearModuleParam, provideActivityDayMapper$calendar_events_month_year_customized_releaseProvider));
      // The activity CRUD also needs the parent's Context, like the other two CRUDs.
      this.provideActivityDayCrud$calendar_events_month_year_customized_releaseProvider = DoubleCheck.provider(CalendarCustomisedMonthYearModule_ProvideActivityDayCrud$calendar_events_month_year_customized_releaseFactory.create(calendarCustomisedMonthYearModuleParam, calendarMonthYearCustomizedComponentImpl.getContextProvider, provideCalendarActivityDayCrudDependency$calendar_events_month_year_customized_releaseProvider));
      // The map chain starts here with the same three-step shape.
      this.provideCalendarMapMapper$calendar_events_month_year_customized_releaseProvider = DoubleCheck.provider(CalendarCustomisedMonthYearModule_ProvideCalendarMapMapper$calendar_events_month_year_customized_releaseFactory.create(calendarCustomisedMonthYearModuleParam));
      this.provideCalendarMapCrudDependency$calendar_events_month_year_customized_releaseProvider = DoubleCheck.provider(CalendarCustomisedMonthYearModule_ProvideCalendarMapCrudDependency$calendar_events_month_year_customized_releaseFactory.create(calendarCustomisedMonthYearModuleParam, provideCalendarMapMapper$calendar_events_month_year_customized_releaseProvider));
      this.provideCalendarMapCrud$calendar_events_month_year_customized_releaseProvider = DoubleCheck.provider(CalendarCustomisedMonthYearModule_ProvideCalendarMapCrud$calendar_events_month_year_customized_releaseFactory.create(calendarCustomisedMonthYearModuleParam, calendarMonthYearCustomizedComponentImpl.getContextProvider, provideCalendarMapCrudDependency$calendar_events_month_year_customized_releaseProvider));
      // Takes the profile UUID, all three CRUDs and the common dependency. Because the days CRUD
      // is memoized, the loader built below reuses this same instance.
      this.provideInteractor$calendar_events_month_year_customized_releaseProvider = DoubleCheck.provider(CalendarCustomisedYearModule_ProvideInteractor$calendar_events_month_year_customized_releaseFactory.create(calendarCustomisedYearModuleParam, calendarMonthYearCustomizedComponentImpl.profileUuidProvider, provideCalendarDaysCrud$calendar_events_month_year_customized_releaseProvider, provideActivityDayCrud$calendar_events_month_year_customized_releaseProvider, provideCalendarMapCrud$calendar_events_month_year_customized_releaseProvider, calendarMonthYearCustomizedComponentImpl.getDependencyProvider));
      // Here the settings CRUD comes from the year module, not from the shared month-year module
      // as in the default graph.
      this.provideSettingsCrud$calendar_events_month_year_customized_releaseProvider = DoubleCheck.provider(CalendarCustomisedYearModule_ProvideSettingsCrud$calendar_events_month_year_customized_releaseFactory.create(calendarCustomisedYearModuleParam));
      this.provideLoadStatisticsAvailabilityUseCase$calendar_events_month_year_customized_releaseProvider = DoubleCheck.provider(CalendarCustomisedYearModule_ProvideLoadStatisticsAvailabilityUseCase$calendar_events_month_year_customized_releaseFactory.create(calendarCustomisedYearModuleParam, provideSettingsCrud$calendar_events_month_year_customized_releaseProvider));
      this.provideDeviceTypeProvider = DoubleCheck.provider(CalendarCustomisedYearModule_ProvideDeviceTypeFactory.create(calendarCustomisedYearModuleParam, calendarMonthYearCustomizedComponentImpl.getContextProvider));
      // Needs no input here, unlike the default graphs, where the calling screen depends on the
      // profile UUID.
      this.provideCallingScreenProvider = DoubleCheck.provider(CalendarCustomisedYearModule_ProvideCallingScreenFactory.create(calendarCustomisedYearModuleParam));
      this.provideGroupOfDayTypeProvider = DoubleCheck.provider(CalendarCustomisedYearModule_ProvideGroupOfDayTypeFactory.create(calendarCustomisedYearModuleParam));
      // Loader factory from the year module, fed the shared days CRUD and the three year-module
      // values above.
      this.provideLoadDaysDataInteractor$calendar_events_month_year_customized_releaseProvider = DoubleCheck.provider(CalendarCustomisedYearModule_ProvideLoadDaysDataInteractor$calendar_events_month_year_customized_releaseFactory.create(calendarCustomisedYearModuleParam, provideCalendarDaysCrud$calendar_events_month_year_customized_releaseProvider, provideDeviceTypeProvider, provideCallingScreenProvider, provideGroupOfDayTypeProvider));
      // Seven inputs. The parent's host view model is not among them, so in this graph only the
      // fragment receives it, through inject.
      this.provideCalendarYearPresenter$calendar_events_month_year_customized_releaseProvider = DoubleCheck.provider(CalendarCustomisedYearModule_ProvideCalendarYearPresenter$calendar_events_month_year_customized_releaseFactory.create(calendarCustomisedYearModuleParam, provideInteractor$calendar_events_month_year_customized_releaseProvider, calendarMonthYearCustomizedComponentImpl.profileUuidProvider, calendarMonthYearCustomizedComponentImpl.getDependencyProvider, calendarMonthYearCustomizedComponentImpl.getRxBusProvider, provideLoadStatisticsAvailabilityUseCase$calendar_events_month_year_customized_releaseProvider, provideLoadDaysDataInteractor$calendar_events_month_year_customized_releaseProvider));
    }

    /**
     * As in the default year graph, this sets only the host view model, and the presenter is
     * obtained separately.
     */
    @Override
    public void inject(CalendarYearFragment calendarYearFragment) {
      injectCalendarYearFragment(calendarYearFragment);
    }

    /**
     * Returns the memoized customised presenter. The first call builds the activity, map and days
     * chains, and later calls reuse them.
     */
    @Override
    public CalendarYearViewContract.YearPresenter getPresenter() {
      return provideCalendarYearPresenter$calendar_events_month_year_customized_releaseProvider.get();
    }

    /**
     * Uses the same base-class injector, so both year graphs leave a fragment with the same host
     * view model field set.
     */
    private CalendarYearFragment injectCalendarYearFragment(CalendarYearFragment instance) {
      CalendarFragmentBase_MembersInjector.injectHostViewModel(instance, calendarMonthYearCustomizedComponentImpl.calendarHostViewModel);
      return instance;
    }
  }

  // Default month graph. It has the same shape as the default year graph plus a CalendarEventsCrud
  // and a VacationCrud feeding the month interactor. The group-of-day type, schedule vacation CRUD
  // and change use case come from the month module, and the rest from the shared month-year
  // module.
  public static final class CalendarDefaultMonthComponentImpl implements CalendarDefaultMonthComponent {
    private final CalendarMonthYearCustomizedComponentImpl calendarMonthYearCustomizedComponentImpl;

    private final CalendarDefaultMonthComponentImpl calendarDefaultMonthComponentImpl = this;

    private Provider<GroupOfDaysMapper> provideGroupOfDaysMapper$calendar_events_month_year_releaseProvider;

    private Provider<CalendarDaysCrudDependency<GroupOfDays>> provideCalendarDaysDependency$calendar_events_month_year_releaseProvider;

    private Provider<CalendarDaysCrud<GroupOfDays>> provideCalendarDaysCrud$calendar_events_month_year_releaseProvider;

    /**
     * Exists only in this graph, and its only consumer is the month interactor.
     */
    private Provider<CalendarEventsCrud> provideCalendarEventsCrud$calendar_events_month_year_releaseProvider;

    /**
     * Has two consumers in this graph, the interactor and the schedule-and-start use case, and
     * both receive the same memoized object.
     */
    private Provider<VacationCrud> provideVacationCrudProvider;

    private Provider<CalendarMonthEventsInteractor> provideMonthEventsInteractor$calendar_events_month_year_releaseProvider;

    private Provider<CalendarSettingsCrud> provideSettingsCrud$calendar_events_month_year_releaseProvider;

    private Provider<LoadStatisticsAvailabilityUseCase> provideLoadStatisticsAvailabilityUseCase$calendar_events_month_year_releaseProvider;

    private Provider<HasChangesWithoutDocVacationUseCase> provideHasChangesWithoutDocVacationUseCase$calendar_events_month_year_releaseProvider;

    private Provider<CreateScheduleAndStartVacationUseCase> provideCreateScheduleAndStartVacationUseCase$calendar_events_month_year_releaseProvider;

    private Provider<Device> provideDeviceType$calendar_events_month_year_releaseProvider;

    private Provider<CallingScreen> provideCallingScreen$calendar_events_month_year_releaseProvider;

    private Provider<GroupOfDayType> provideGroupOfDayType$calendar_events_month_year_releaseProvider;

    private Provider<LoadDaysDataInteractor> provideLoadDaysDataInteractor$calendar_events_month_year_releaseProvider;

    private Provider<ScheduleVacationCrud> provideScheduleVacationCrudProvider;

    private Provider<CreateVSChangeUseCase> provideCreateVSChangeUseCase$calendar_events_month_year_releaseProvider;

    /**
     * Root of this graph, typed with the default month presenter contract.
     */
    private Provider<CalendarMonthViewContract.MonthPresenter> provideCalendarMonthPresenter$calendar_events_month_year_releaseProvider;

    /**
     * Private, and reached only through the parent's createCalendarDefaultMonthComponent.
     */
    private CalendarDefaultMonthComponentImpl(
        CalendarMonthYearCustomizedComponentImpl calendarMonthYearCustomizedComponentImplParam,
        CalendarDefaultMonthModule calendarDefaultMonthModuleParam,
        CalendarDefaultMonthYearModule calendarDefaultMonthYearModuleParam) {
      this.calendarMonthYearCustomizedComponentImpl = calendarMonthYearCustomizedComponentImplParam;

      initialize(calendarDefaultMonthModuleParam, calendarDefaultMonthYearModuleParam);
    }

    /**
     * The order again follows dependencies. The events CRUD and VacationCrud are assigned before
     * the interactor because the interactor is their first consumer, and a field read before its
     * own assignment would be captured as null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CalendarDefaultMonthModule calendarDefaultMonthModuleParam,
        final CalendarDefaultMonthYearModule calendarDefaultMonthYearModuleParam) {
      // Same days chain as the default year graph, built from the same shared module factories but
      // as separate instances owned by this graph.
      this.provideGroupOfDaysMapper$calendar_events_month_year_releaseProvider = DoubleCheck.provider(CalendarDefaultMonthYearModule_ProvideGroupOfDaysMapper$calendar_events_month_year_releaseFactory.create(calendarDefaultMonthYearModuleParam));
      this.provideCalendarDaysDependency$calendar_events_month_year_releaseProvider = DoubleCheck.provider(CalendarDefaultMonthYearModule_ProvideCalendarDaysDependency$calendar_events_month_year_releaseFactory.create(calendarDefaultMonthYearModuleParam, provideGroupOfDaysMapper$calendar_events_month_year_releaseProvider));
      this.provideCalendarDaysCrud$calendar_events_month_year_releaseProvider = DoubleCheck.provider(CalendarDefaultMonthYearModule_ProvideCalendarDaysCrud$calendar_events_month_year_releaseFactory.create(calendarDefaultMonthYearModuleParam, calendarMonthYearCustomizedComponentImpl.getContextProvider, provideCalendarDaysDependency$calendar_events_month_year_releaseProvider));
      // The events CRUD factory takes only the month module.
      this.provideCalendarEventsCrud$calendar_events_month_year_releaseProvider = DoubleCheck.provider(CalendarDefaultMonthModule_ProvideCalendarEventsCrud$calendar_events_month_year_releaseFactory.create(calendarDefaultMonthModuleParam));
      this.provideVacationCrudProvider = DoubleCheck.provider(CalendarDefaultMonthYearModule_ProvideVacationCrudFactory.create(calendarDefaultMonthYearModuleParam));
      // Five inputs: days CRUD, profile UUID, common dependency, events CRUD and VacationCrud.
      this.provideMonthEventsInteractor$calendar_events_month_year_releaseProvider = DoubleCheck.provider(CalendarDefaultMonthModule_ProvideMonthEventsInteractor$calendar_events_month_year_releaseFactory.create(calendarDefaultMonthModuleParam, provideCalendarDaysCrud$calendar_events_month_year_releaseProvider, calendarMonthYearCustomizedComponentImpl.profileUuidProvider, calendarMonthYearCustomizedComponentImpl.getDependencyProvider, provideCalendarEventsCrud$calendar_events_month_year_releaseProvider, provideVacationCrudProvider));
      // The settings CRUD feeds only the statistics use case on the next line.
      this.provideSettingsCrud$calendar_events_month_year_releaseProvider = DoubleCheck.provider(CalendarDefaultMonthYearModule_ProvideSettingsCrud$calendar_events_month_year_releaseFactory.create(calendarDefaultMonthYearModuleParam));
      this.provideLoadStatisticsAvailabilityUseCase$calendar_events_month_year_releaseProvider = DoubleCheck.provider(CalendarDefaultMonthYearModule_ProvideLoadStatisticsAvailabilityUseCase$calendar_events_month_year_releaseFactory.create(calendarDefaultMonthYearModuleParam, provideSettingsCrud$calendar_events_month_year_releaseProvider));
      this.provideHasChangesWithoutDocVacationUseCase$calendar_events_month_year_releaseProvider = DoubleCheck.provider(CalendarDefaultMonthYearModule_ProvideHasChangesWithoutDocVacationUseCase$calendar_events_month_year_releaseFactory.create(calendarDefaultMonthYearModuleParam));
      // Reuses the VacationCrud provider assigned above and does not create a second one.
      this.provideCreateScheduleAndStartVacationUseCase$calendar_events_month_year_releaseProvider = DoubleCheck.provider(CalendarDefaultMonthYearModule_ProvideCreateScheduleAndStartVacationUseCase$calendar_events_month_year_releaseFactory.create(calendarDefaultMonthYearModuleParam, provideVacationCrudProvider));
      this.provideDeviceType$calendar_events_month_year_releaseProvider = DoubleCheck.provider(CalendarDefaultMonthYearModule_ProvideDeviceType$calendar_events_month_year_releaseFactory.create(calendarDefaultMonthYearModuleParam, calendarMonthYearCustomizedComponentImpl.getContextProvider));
      // Depends on the profile UUID, which may be null.
      this.provideCallingScreen$calendar_events_month_year_releaseProvider = DoubleCheck.provider(CalendarDefaultMonthYearModule_ProvideCallingScreen$calendar_events_month_year_releaseFactory.create(calendarDefaultMonthYearModuleParam, calendarMonthYearCustomizedComponentImpl.profileUuidProvider));
      // The month module's group-of-day type makes the shared days loader month-specific, just as
      // the year module does in the year graph.
      this.provideGroupOfDayType$calendar_events_month_year_releaseProvider = DoubleCheck.provider(CalendarDefaultMonthModule_ProvideGroupOfDayType$calendar_events_month_year_releaseFactory.create(calendarDefaultMonthModuleParam));
      // Shares the memoized days CRUD with the month interactor.
      this.provideLoadDaysDataInteractor$calendar_events_month_year_releaseProvider = DoubleCheck.provider(CalendarDefaultMonthYearModule_ProvideLoadDaysDataInteractor$calendar_events_month_year_releaseFactory.create(calendarDefaultMonthYearModuleParam, provideCalendarDaysCrud$calendar_events_month_year_releaseProvider, provideDeviceType$calendar_events_month_year_releaseProvider, provideCallingScreen$calendar_events_month_year_releaseProvider, provideGroupOfDayType$calendar_events_month_year_releaseProvider));
      // Month-module schedule vacation CRUD. Its only consumer is the change use case on the next
      // line.
      this.provideScheduleVacationCrudProvider = DoubleCheck.provider(CalendarDefaultMonthModule_ProvideScheduleVacationCrudFactory.create(calendarDefaultMonthModuleParam));
      this.provideCreateVSChangeUseCase$calendar_events_month_year_releaseProvider = DoubleCheck.provider(CalendarDefaultMonthModule_ProvideCreateVSChangeUseCase$calendar_events_month_year_releaseFactory.create(calendarDefaultMonthModuleParam, provideScheduleVacationCrudProvider));
      // Eleven providers, as for the default year presenter but in a different order, with RxBus
      // first and the interactor second. The argument order must match the factory's create
      // signature, since several arguments share the Provider type.
      this.provideCalendarMonthPresenter$calendar_events_month_year_releaseProvider = DoubleCheck.provider(CalendarDefaultMonthModule_ProvideCalendarMonthPresenter$calendar_events_month_year_releaseFactory.create(calendarDefaultMonthModuleParam, calendarMonthYearCustomizedComponentImpl.getRxBusProvider, provideMonthEventsInteractor$calendar_events_month_year_releaseProvider, calendarMonthYearCustomizedComponentImpl.profileUuidProvider, calendarMonthYearCustomizedComponentImpl.getDependencyProvider, provideLoadStatisticsAvailabilityUseCase$calendar_events_month_year_releaseProvider, calendarMonthYearCustomizedComponentImpl.calendarHostViewModelProvider, provideHasChangesWithoutDocVacationUseCase$calendar_events_month_year_releaseProvider, provideCreateScheduleAndStartVacationUseCase$calendar_events_month_year_releaseProvider, provideLoadDaysDataInteractor$calendar_events_month_year_releaseProvider, provideCreateVSChangeUseCase$calendar_events_month_year_releaseProvider));
    }

    /**
     * Sets only the host view model. The presenter and the file helpers below are fetched through
     * their own methods.
     */
    @Override
    public void inject(CalendarMonthFragment calendarMonthFragment) {
      injectCalendarMonthFragment(calendarMonthFragment);
    }

    /**
     * The first call builds the graph and later calls return the same presenter.
     */
    @Override
    public CalendarMonthViewContract.MonthPresenter getPresenter() {
      return provideCalendarMonthPresenter$calendar_events_month_year_releaseProvider.get();
    }

    /**
     * Delegates straight to the common component on every call, with no memoization. A null result
     * throws NullPointerException.
     */
    @Override
    public FileUriUtil getFileUriUtil() {
      return Preconditions.checkNotNullFromComponent(calendarMonthYearCustomizedComponentImpl.calendarCommonComponent.getFileUriUtil());
    }

    /**
     * Same as getFileUriUtil: the value is fetched anew on every call and null-checked.
     */
    @Override
    public UriWrapper getUriWrapper() {
      return Preconditions.checkNotNullFromComponent(calendarMonthYearCustomizedComponentImpl.calendarCommonComponent.getUriWrapper());
    }

    /**
     * Writes the parent's host view model into the month fragment through the shared base-class
     * injector.
     */
    private CalendarMonthFragment injectCalendarMonthFragment(CalendarMonthFragment instance) {
      CalendarFragmentBase_MembersInjector.injectHostViewModel(instance, calendarMonthYearCustomizedComponentImpl.calendarHostViewModel);
      return instance;
    }
  }

  // Customised month graph. The activity-day and map chains feed the interactor, while the days
  // chain feeds only the days loader. Its presenter uses the customised month contract and, unlike
  // the customised year presenter, also receives the parent's Context.
  public static final class CalendarCustomisedMonthComponentImpl implements CalendarCustomisedMonthComponent {
    private final CalendarMonthYearCustomizedComponentImpl calendarMonthYearCustomizedComponentImpl;

    private final CalendarCustomisedMonthComponentImpl calendarCustomisedMonthComponentImpl = this;

    private Provider<Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<DailyActivityDto>>> provideActivityDayMapper$calendar_events_month_year_customized_releaseProvider;

    private Provider<CalendarActivityCrudDependency<DailyActivityDto>> provideCalendarActivityDayCrudDependency$calendar_events_month_year_customized_releaseProvider;

    private Provider<CalendarActivityCrud<DailyActivityDto>> provideActivityDayCrud$calendar_events_month_year_customized_releaseProvider;

    private Provider<Function<ListResult<MapActivityItemDto, HashMap<String, String>>, PagedListResult<ActivityOnMap>>> provideCalendarMapMapper$calendar_events_month_year_customized_releaseProvider;

    private Provider<CalendarMapCrudDependency<ActivityOnMap>> provideCalendarMapCrudDependency$calendar_events_month_year_customized_releaseProvider;

    private Provider<CalendarMapCrud<ActivityOnMap>> provideCalendarMapCrud$calendar_events_month_year_customized_releaseProvider;

    /**
     * Typed as the month events interactor, yet built from the activity and map CRUDs without the
     * days CRUD.
     */
    private Provider<CalendarMonthEventsInteractor> provideInteractor$calendar_events_month_year_customized_releaseProvider;

    private Provider<CalendarSettingsCrud> provideSettingsCrud$calendar_events_month_year_customized_releaseProvider;

    private Provider<LoadStatisticsAvailabilityUseCase> provideLoadStatisticsAvailabilityUseCase$calendar_events_month_year_customized_releaseProvider;

    private Provider<GroupOfDaysMapper> provideGroupOfDaysMapper$calendar_events_month_year_customized_releaseProvider;

    private Provider<CalendarDaysCrudDependency<GroupOfDays>> provideCalendarDaysDependency$calendar_events_month_year_customized_releaseProvider;

    private Provider<CalendarDaysCrud<GroupOfDays>> provideCalendarDaysCrud$calendar_events_month_year_customized_releaseProvider;

    private Provider<Device> provideDeviceTypeProvider;

    private Provider<CallingScreen> provideCallingScreenProvider;

    private Provider<GroupOfDayType> provideGroupOfDayTypeProvider;

    private Provider<LoadDaysDataInteractor> provideLoadDaysDataInteractor$calendar_events_month_year_customized_releaseProvider;

    /**
     * Root of this graph, typed with the customised month contract rather than the default month
     * one.
     */
    private Provider<CalendarMonthCustomizedViewContract.MonthPresenter> provideCalendarMonthPresenter$calendar_events_month_year_customized_releaseProvider;

    /**
     * Private, and reached only through the parent's createCalendarCustomisedMonthComponent.
     */
    private CalendarCustomisedMonthComponentImpl(
        CalendarMonthYearCustomizedComponentImpl calendarMonthYearCustomizedComponentImplParam,
        CalendarCustomisedMonthModule calendarCustomisedMonthModuleParam,
        CalendarCustomisedMonthYearModule calendarCustomisedMonthYearModuleParam) {
      this.calendarMonthYearCustomizedComponentImpl = calendarMonthYearCustomizedComponentImplParam;

      initialize(calendarCustomisedMonthModuleParam, calendarCustomisedMonthYearModuleParam);
    }

    /**
     * The order differs from the customised year graph. The activity and map chains come first
     * because the interactor needs them, and the days chain follows because only the loader uses
     * it. Each field is still assigned before anything reads it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CalendarCustomisedMonthModule calendarCustomisedMonthModuleParam,
        final CalendarCustomisedMonthYearModule calendarCustomisedMonthYearModuleParam) {
      // The activity chain runs mapper, then CRUD dependency, then CRUD, with the parent's Context
      // entering at the CRUD step.
      this.provideActivityDayMapper$calendar_events_month_year_customized_releaseProvider = DoubleCheck.provider(CalendarCustomisedMonthYearModule_ProvideActivityDayMapper$calendar_events_month_year_customized_releaseFactory.create(calendarCustomisedMonthYearModuleParam));
      this.provideCalendarActivityDayCrudDependency$calendar_events_month_year_customized_releaseProvider = DoubleCheck.provider(CalendarCustomisedMonthYearModule_ProvideCalendarActivityDayCrudDependency$calendar_events_month_year_customized_releaseFactory.create(calendarCustomisedMonthYearModuleParam, provideActivityDayMapper$calendar_events_month_year_customized_releaseProvider));
      this.provideActivityDayCrud$calendar_events_month_year_customized_releaseProvider = DoubleCheck.provider(CalendarCustomisedMonthYearModule_ProvideActivityDayCrud$calendar_events_month_year_customized_releaseFactory.create(calendarCustomisedMonthYearModuleParam, calendarMonthYearCustomizedComponentImpl.getContextProvider, provideCalendarActivityDayCrudDependency$calendar_events_month_year_customized_releaseProvider));
      // The map chain follows the same three steps.
      this.provideCalendarMapMapper$calendar_events_month_year_customized_releaseProvider = DoubleCheck.provider(CalendarCustomisedMonthYearModule_ProvideCalendarMapMapper$calendar_events_month_year_customized_releaseFactory.create(calendarCustomisedMonthYearModuleParam));
      this.provideCalendarMapCrudDependency$calendar_events_month_year_customized_releaseProvider = DoubleCheck.provider(CalendarCustomisedMonthYearModule_ProvideCalendarMapCrudDependency$calendar_events_month_year_customized_releaseFactory.create(calendarCustomisedMonthYearModuleParam, provideCalendarMapMapper$calendar_events_month_year_customized_releaseProvider));
      this.provideCalendarMapCrud$calendar_events_month_year_customized_releaseProvider = DoubleCheck.provider(CalendarCustomisedMonthYearModule_ProvideCalendarMapCrud$calendar_events_month_year_customized_releaseFactory.create(calendarCustomisedMonthYearModuleParam, calendarMonthYearCustomizedComponentImpl.getContextProvider, provideCalendarMapCrudDependency$calendar_events_month_year_customized_releaseProvider));
      // Four outside inputs: profile UUID, activity CRUD, map CRUD and common dependency.
      this.provideInteractor$calendar_events_month_year_customized_releaseProvider = DoubleCheck.provider(CalendarCustomisedMonthModule_ProvideInteractor$calendar_events_month_year_customized_releaseFactory.create(calendarCustomisedMonthModuleParam, calendarMonthYearCustomizedComponentImpl.profileUuidProvider, provideActivityDayCrud$calendar_events_month_year_customized_releaseProvider, provideCalendarMapCrud$calendar_events_month_year_customized_releaseProvider, calendarMonthYearCustomizedComponentImpl.getDependencyProvider));
      // Here the settings CRUD comes from the month module, not from the shared one.
      this.provideSettingsCrud$calendar_events_month_year_customized_releaseProvider = DoubleCheck.provider(CalendarCustomisedMonthModule_ProvideSettingsCrud$calendar_events_month_year_customized_releaseFactory.create(calendarCustomisedMonthModuleParam));
      this.provideLoadStatisticsAvailabilityUseCase$calendar_events_month_year_customized_releaseProvider = DoubleCheck.provider(CalendarCustomisedMonthModule_ProvideLoadStatisticsAvailabilityUseCase$calendar_events_month_year_customized_releaseFactory.create(calendarCustomisedMonthModuleParam, provideSettingsCrud$calendar_events_month_year_customized_releaseProvider));
      // The days chain starts here. Its CRUD is used only by the loader below, not by the
      // interactor.
      this.provideGroupOfDaysMapper$calendar_events_month_year_customized_releaseProvider = DoubleCheck.provider(CalendarCustomisedMonthYearModule_ProvideGroupOfDaysMapper$calendar_events_month_year_customized_releaseFactory.create(calendarCustomisedMonthYearModuleParam));
      this.provideCalendarDaysDependency$calendar_events_month_year_customized_releaseProvider = DoubleCheck.provider(CalendarCustomisedMonthYearModule_ProvideCalendarDaysDependency$calendar_events_month_year_customized_releaseFactory.create(calendarCustomisedMonthYearModuleParam, provideGroupOfDaysMapper$calendar_events_month_year_customized_releaseProvider));
      this.provideCalendarDaysCrud$calendar_events_month_year_customized_releaseProvider = DoubleCheck.provider(CalendarCustomisedMonthYearModule_ProvideCalendarDaysCrud$calendar_events_month_year_customized_releaseFactory.create(calendarCustomisedMonthYearModuleParam, calendarMonthYearCustomizedComponentImpl.getContextProvider, provideCalendarDaysDependency$calendar_events_month_year_customized_releaseProvider));
      // Device, calling screen and group-of-day type all come from the month module. Only the
      // device value takes the Context, and the calling screen does not depend on the profile
      // UUID.
      this.provideDeviceTypeProvider = DoubleCheck.provider(CalendarCustomisedMonthModule_ProvideDeviceTypeFactory.create(calendarCustomisedMonthModuleParam, calendarMonthYearCustomizedComponentImpl.getContextProvider));
      this.provideCallingScreenProvider = DoubleCheck.provider(CalendarCustomisedMonthModule_ProvideCallingScreenFactory.create(calendarCustomisedMonthModuleParam));
      this.provideGroupOfDayTypeProvider = DoubleCheck.provider(CalendarCustomisedMonthModule_ProvideGroupOfDayTypeFactory.create(calendarCustomisedMonthModuleParam));
      // Loader built from the days CRUD and the three month-module values.
      this.provideLoadDaysDataInteractor$calendar_events_month_year_customized_releaseProvider = DoubleCheck.provider(CalendarCustomisedMonthModule_ProvideLoadDaysDataInteractor$calendar_events_month_year_customized_releaseFactory.create(calendarCustomisedMonthModuleParam, provideCalendarDaysCrud$calendar_events_month_year_customized_releaseProvider, provideDeviceTypeProvider, provideCallingScreenProvider, provideGroupOfDayTypeProvider));
      // Eight inputs, including the parent's Context, which the customised year presenter does not
      // receive. The host view model is not among them.
      this.provideCalendarMonthPresenter$calendar_events_month_year_customized_releaseProvider = DoubleCheck.provider(CalendarCustomisedMonthModule_ProvideCalendarMonthPresenter$calendar_events_month_year_customized_releaseFactory.create(calendarCustomisedMonthModuleParam, provideInteractor$calendar_events_month_year_customized_releaseProvider, calendarMonthYearCustomizedComponentImpl.profileUuidProvider, calendarMonthYearCustomizedComponentImpl.getContextProvider, calendarMonthYearCustomizedComponentImpl.getRxBusProvider, calendarMonthYearCustomizedComponentImpl.getDependencyProvider, provideLoadStatisticsAvailabilityUseCase$calendar_events_month_year_customized_releaseProvider, provideLoadDaysDataInteractor$calendar_events_month_year_customized_releaseProvider));
    }

    /**
     * Sets only the host view model on the fragment.
     */
    @Override
    public void inject(CalendarMonthFragment calendarMonthFragment) {
      injectCalendarMonthFragment(calendarMonthFragment);
    }

    /**
     * Returns the memoized customised month presenter, so repeated calls on one subcomponent give
     * the same instance.
     */
    @Override
    public CalendarMonthCustomizedViewContract.MonthPresenter getPresenter() {
      return provideCalendarMonthPresenter$calendar_events_month_year_customized_releaseProvider.get();
    }

    /**
     * Fetched from the common component on every call and null-checked, with nothing memoized.
     */
    @Override
    public FileUriUtil getFileUriUtil() {
      return Preconditions.checkNotNullFromComponent(calendarMonthYearCustomizedComponentImpl.calendarCommonComponent.getFileUriUtil());
    }

    /**
     * Same delegation and null rule as getFileUriUtil.
     */
    @Override
    public UriWrapper getUriWrapper() {
      return Preconditions.checkNotNullFromComponent(calendarMonthYearCustomizedComponentImpl.calendarCommonComponent.getUriWrapper());
    }

    /**
     * Uses the same base-class injector as the other three graphs.
     */
    private CalendarMonthFragment injectCalendarMonthFragment(CalendarMonthFragment instance) {
      CalendarFragmentBase_MembersInjector.injectHostViewModel(instance, calendarMonthYearCustomizedComponentImpl.calendarHostViewModel);
      return instance;
    }
  }
}
