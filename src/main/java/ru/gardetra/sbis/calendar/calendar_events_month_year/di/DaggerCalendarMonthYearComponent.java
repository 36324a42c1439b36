/*
 * Builds and wires the objects behind the calendar's month and year screens. A caller takes a
 * Builder and supplies a common calendar component, a date, the host view model and an optional
 * profile UUID. build() then returns a parent component that exposes RxBus, Context and
 * CalendarCommonDependency through providers that forward to the common component. Each call to
 * createCalendarDefaultMonthComponent or createCalendarDefaultYearComponent makes a fresh child
 * with its own lazily built, cached CRUD objects, use cases, interactors and presenter, and the
 * child reads the shared providers and host view model from the parent. A child hands out its
 * presenter through getPresenter and sets the host view model on its fragment through inject.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.GregorianCalendar;
import java.util.UUID;

import ru.gardetra.sbis.calendar.base.CalendarFragmentBase_MembersInjector;
import ru.gardetra.sbis.calendar.base.CalendarMonthEventsInteractor;
import ru.gardetra.sbis.calendar.calendar_events_month_year.contract.month.CalendarMonthViewContract;
import ru.gardetra.sbis.calendar.calendar_events_month_year.contract.year.CalendarYearViewContract;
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
import ru.gardetra.sbis.calendar.generated.Device;
import ru.gardetra.sbis.calendar.generated.GroupOfDayType;
import ru.gardetra.sbis.calendar.generated.GroupOfDays;
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel;
import ru.gardetra.sbis.calendar.usecase.days_data_loading.LoadDaysDataInteractor;
import ru.gardetra.sbis.calendar.usecase.vacation.CreateScheduleAndStartVacationUseCase;
import ru.gardetra.sbis.calendar.usecase.vacation.CreateVSChangeUseCase;
import ru.gardetra.sbis.calendar.usecase.vacation.HasChangesWithoutDocVacationUseCase;
import ru.gardetra.sbis.calendar.usecase_calendar_settings.LoadStatisticsAvailabilityUseCase;
import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.FileUriUtil;
import ru.gardetra.sbis.common.util.uri.UriWrapper;
import ru.gardetra.sbis.crud.days_controller.CalendarDaysCrud;
import ru.gardetra.sbis.crud.days_controller.GroupOfDaysMapper;
import ru.gardetra.sbis.crud.days_controller.contract.CalendarDaysCrudDependency;
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud;
import ru.gardetra.sbis.crud.schedule_vacation_controller.ScheduleVacationCrud;
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCrud;
import ru.gardetra.sbis.crud.vacation_controller.VacationCrud;

/**
 * The Dagger marker sits alongside suppressed warnings for the raw and unchecked provider types
 * used throughout; the class itself holds only nested types and a static entry point.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerCalendarMonthYearComponent {
  // Private, so builder() is the only way in and this outer class is never instantiated.
  private DaggerCalendarMonthYearComponent() {
  }

  // Returns a new, empty Builder on each call, so setters on one builder never affect another.
  public static CalendarMonthYearComponent.Builder builder() {
    return new Builder();
  }

  // Collects the inputs for one parent component. Each setter returns the same Builder so calls
  // can be chained, and calling a setter twice keeps the last value.
  public static final class Builder implements CalendarMonthYearComponent.Builder {
    /**
     * Source of RxBus, Context, CalendarCommonDependency, FileUriUtil and UriWrapper for every
     * component built from this builder.
     */
    private CalendarCommonComponent calendarCommonComponent;

    /**
     * Required: build() rejects a builder on which date() was never called.
     */
    private GregorianCalendar date;

    /**
     * Required like the date; this same instance is the one set on every fragment that this
     * component's children inject.
     */
    private CalendarHostViewModel calendarHostViewModel;

    /**
     * Unlike the other three inputs, this may stay null: its setter does no null check and build()
     * does not require it.
     */
    private UUID profileUuid;

    private Builder() {
    }

    @Override
    public Builder calendarCommonComponent(CalendarCommonComponent calendarCommonComponent) {
      // A null argument is rejected here at once with a NullPointerException, instead of surfacing
      // later at build().
      this.calendarCommonComponent = Preconditions.checkNotNull(calendarCommonComponent);
      return this;
    }

    @Override
    public Builder date(GregorianCalendar date) {
      this.date = Preconditions.checkNotNull(date);
      return this;
    }

    @Override
    public Builder calendarHostViewModel(CalendarHostViewModel calendarHostViewModel) {
      this.calendarHostViewModel = Preconditions.checkNotNull(calendarHostViewModel);
      return this;
    }

    @Override
    public Builder profileUuid(UUID profileUuid) {
      // Stores the value as given, including null; a null UUID later reaches the interactors,
      // presenters and calling-screen factory as a null instance from profileUuidProvider.
      this.profileUuid = profileUuid;
      return this;
    }

    @Override
    public CalendarMonthYearComponent build() {
      // Each check throws IllegalStateException naming the missing type if its setter was never
      // called; profileUuid is not in this list.
      Preconditions.checkBuilderRequirement(calendarCommonComponent, CalendarCommonComponent.class);
      Preconditions.checkBuilderRequirement(date, GregorianCalendar.class);
      Preconditions.checkBuilderRequirement(calendarHostViewModel, CalendarHostViewModel.class);
      // Each build() call returns a new component wired to the values the builder holds at that
      // moment.
      return new CalendarMonthYearComponentImpl(calendarCommonComponent, date, calendarHostViewModel, profileUuid);
    }
  }

  // Parent component: it keeps the builder's inputs and the providers that both kinds of child
  // read. It creates no CRUD or presenter objects itself; those live in the children made by the
  // two create methods.
  public static final class CalendarMonthYearComponentImpl implements CalendarMonthYearComponent {
    /**
     * Kept as a plain field as well as in a provider, so the children's member injection can pass
     * this exact instance to fragments.
     */
    private final CalendarHostViewModel calendarHostViewModel;

    /**
     * Self-reference handed to each child so the child can reach this component's provider fields
     * and the plain fields above.
     */
    private final CalendarMonthYearComponentImpl calendarMonthYearComponentImpl = this;

    /**
     * Children call this directly for FileUriUtil and UriWrapper, which have no provider field
     * here.
     */
    private final CalendarCommonComponent calendarCommonComponent;

    /**
     * Like the Context and dependency providers below, this forwards without caching: every get()
     * asks calendarCommonComponent again.
     */
    private Provider<RxBus> getRxBusProvider;

    private Provider<Context> getContextProvider;

    /**
     * Wraps the builder's UUID, which may be null; get() returns that same instance every time.
     */
    private Provider<UUID> profileUuidProvider;

    private Provider<CalendarCommonDependency> getDependencyProvider;

    /**
     * Holds the same host view model as the field above; the presenter factories receive it
     * through this provider.
     */
    private Provider<CalendarHostViewModel> calendarHostViewModelProvider;

    /**
     * The fields are set before initialize() runs, and the providers exist only after it returns,
     * so nothing in this constructor calls get() on them.
     */
    private CalendarMonthYearComponentImpl(CalendarCommonComponent calendarCommonComponent,
        GregorianCalendar date, CalendarHostViewModel calendarHostViewModel, UUID profileUuid) {
      this.calendarHostViewModel = calendarHostViewModel;
      this.calendarCommonComponent = calendarCommonComponent;
      initialize(calendarCommonComponent, date, calendarHostViewModel, profileUuid);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CalendarCommonComponent calendarCommonComponent,
        final GregorianCalendar date, final CalendarHostViewModel calendarHostViewModel,
        final UUID profileUuid) {
      // None of these forwarding providers reads the common component when created; the first read
      // happens when a child first builds an object that needs it.
      this.getRxBusProvider = new GetRxBusProvider(calendarCommonComponent);
      this.getContextProvider = new GetContextProvider(calendarCommonComponent);
      // createNullable is needed because profileUuid may be null; the plain create used for the
      // host view model below throws on null, which the builder's checks already exclude.
      this.profileUuidProvider = InstanceFactory.createNullable(profileUuid);
      this.getDependencyProvider = new GetDependencyProvider(calendarCommonComponent);
      this.calendarHostViewModelProvider = InstanceFactory.create(calendarHostViewModel);
    }

    /**
     * Each call builds a new child with its own cached graph, so two month children from one
     * parent get separate presenters, interactors and CRUD objects while sharing this parent's
     * providers.
     */
    @Override
    public CalendarDefaultMonthComponent createCalendarDefaultMonthComponent(
        CalendarDefaultMonthModule calendarDefaultMonthModule,
        CalendarDefaultMonthYearModule calendarDefaultMonthYearModule) {
      // Both modules are required; a null module throws NullPointerException here before any
      // provider is wired.
      Preconditions.checkNotNull(calendarDefaultMonthModule);
      Preconditions.checkNotNull(calendarDefaultMonthYearModule);
      return new CalendarDefaultMonthComponentImpl(calendarMonthYearComponentImpl, calendarDefaultMonthModule, calendarDefaultMonthYearModule);
    }

    /**
     * Same contract as the month variant, but the child wires a year presenter and builds no
     * events CRUD.
     */
    @Override
    public CalendarDefaultYearComponent createCalendarDefaultYearComponent(
        CalendarDefaultYearModule calendarDefaultYearModule,
        CalendarDefaultMonthYearModule calendarDefaultMonthYearModule) {
      Preconditions.checkNotNull(calendarDefaultYearModule);
      Preconditions.checkNotNull(calendarDefaultMonthYearModule);
      // The same self-reference goes to year children, so month and year children built from one
      // parent read the same RxBus, Context, UUID and host view model providers.
      return new CalendarDefaultYearComponentImpl(calendarMonthYearComponentImpl, calendarDefaultYearModule, calendarDefaultMonthYearModule);
    }

    /**
     * Adapts the common component's RxBus getter into a Provider so factories can take it without
     * fetching it at wiring time.
     */
    public static final class GetRxBusProvider implements Provider<RxBus> {
      private final CalendarCommonComponent calendarCommonComponent;

      public GetRxBusProvider(CalendarCommonComponent calendarCommonComponent) {
        this.calendarCommonComponent = calendarCommonComponent;
      }

      @Override
      public RxBus get() {
        // Throws NullPointerException with a message naming the component method if the common
        // component returns null.
        return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getRxBus());
      }
    }

    /**
     * Its Context feeds the days CRUD and device-type factories in both children.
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
     * Supplies the CalendarCommonDependency passed to the events interactor and to the presenter
     * in both children.
     */
    public static final class GetDependencyProvider implements Provider<CalendarCommonDependency> {
      private final CalendarCommonComponent calendarCommonComponent;

      public GetDependencyProvider(CalendarCommonComponent calendarCommonComponent) {
        this.calendarCommonComponent = calendarCommonComponent;
      }

      @Override
      public CalendarCommonDependency get() {
        // Same null handling as the RxBus provider: a null from getDependency() throws instead of
        // reaching a presenter.
        return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getDependency());
      }
    }
  }

  // Child for the month screen. Every provider here is wrapped in DoubleCheck, so each object is
  // built at most once per child instance, on its first get(), and that one instance is reused by
  // every dependent afterwards.
  public static final class CalendarDefaultMonthComponentImpl implements CalendarDefaultMonthComponent {
    private final CalendarMonthYearComponentImpl calendarMonthYearComponentImpl;

    private final CalendarDefaultMonthComponentImpl calendarDefaultMonthComponentImpl = this;

    /**
     * Only the days-dependency factory reads this, and because it is cached the days dependency of
     * this child uses a single mapper.
     */
    private Provider<GroupOfDaysMapper> provideGroupOfDaysMapper$calendar_events_month_year_releaseProvider;

    private Provider<CalendarDaysCrudDependency<GroupOfDays>> provideCalendarDaysDependency$calendar_events_month_year_releaseProvider;

    private Provider<CalendarDaysCrud<GroupOfDays>> provideCalendarDaysCrud$calendar_events_month_year_releaseProvider;

    private Provider<CalendarEventsCrud> provideCalendarEventsCrud$calendar_events_month_year_releaseProvider;

    /**
     * Feeds both the month events interactor and the schedule-and-start-vacation use case, which
     * therefore receive the same VacationCrud instance.
     */
    private Provider<VacationCrud> provideVacationCrudProvider;

    /**
     * Built from five inputs: days CRUD, profile UUID, common dependency, events CRUD and vacation
     * CRUD.
     */
    private Provider<CalendarMonthEventsInteractor> provideMonthEventsInteractor$calendar_events_month_year_releaseProvider;

    private Provider<CalendarSettingsCrud> provideSettingsCrud$calendar_events_month_year_releaseProvider;

    private Provider<LoadStatisticsAvailabilityUseCase> provideLoadStatisticsAvailabilityUseCase$calendar_events_month_year_releaseProvider;

    private Provider<HasChangesWithoutDocVacationUseCase> provideHasChangesWithoutDocVacationUseCase$calendar_events_month_year_releaseProvider;

    private Provider<CreateScheduleAndStartVacationUseCase> provideCreateScheduleAndStartVacationUseCase$calendar_events_month_year_releaseProvider;

    private Provider<Device> provideDeviceType$calendar_events_month_year_releaseProvider;

    private Provider<CallingScreen> provideCallingScreen$calendar_events_month_year_releaseProvider;

    /**
     * Here the month module supplies this value, while the year child takes it from the year
     * module; both feed the same LoadDaysDataInteractor factory.
     */
    private Provider<GroupOfDayType> provideGroupOfDayType$calendar_events_month_year_releaseProvider;

    private Provider<LoadDaysDataInteractor> provideLoadDaysDataInteractor$calendar_events_month_year_releaseProvider;

    private Provider<ScheduleVacationCrud> provideScheduleVacationCrudProvider;

    private Provider<CreateVSChangeUseCase> provideCreateVSChangeUseCase$calendar_events_month_year_releaseProvider;

    /**
     * Top of this child's graph: it is wired, directly or through other providers, to every other
     * provider field of this child.
     */
    private Provider<CalendarMonthViewContract.MonthPresenter> provideCalendarMonthPresenter$calendar_events_month_year_releaseProvider;

    /**
     * Stores the parent before initialize(), which reads the parent's provider fields.
     */
    private CalendarDefaultMonthComponentImpl(CalendarMonthYearComponentImpl calendarMonthYearComponentImpl,
        CalendarDefaultMonthModule calendarDefaultMonthModuleParam,
        CalendarDefaultMonthYearModule calendarDefaultMonthYearModuleParam) {
      this.calendarMonthYearComponentImpl = calendarMonthYearComponentImpl;
      // The modules are not stored as fields; they survive only inside the factories created in
      // initialize().
      initialize( calendarDefaultMonthModuleParam, calendarDefaultMonthYearModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CalendarDefaultMonthModule calendarDefaultMonthModuleParam,
        final CalendarDefaultMonthYearModule calendarDefaultMonthYearModuleParam) {
      // Order matters: each factory captures the provider objects it is given at this moment, so a
      // provider must be assigned before any statement that passes it on, or the factory would
      // receive null.
      this.provideGroupOfDaysMapper$calendar_events_month_year_releaseProvider = DoubleCheck.provider(CalendarDefaultMonthYearModule_ProvideGroupOfDaysMapper$calendar_events_month_year_releaseFactory.create(calendarDefaultMonthYearModuleParam));
      this.provideCalendarDaysDependency$calendar_events_month_year_releaseProvider = DoubleCheck.provider(CalendarDefaultMonthYearModule_ProvideCalendarDaysDependency$calendar_events_month_year_releaseFactory.create(calendarDefaultMonthYearModuleParam, provideGroupOfDaysMapper$calendar_events_month_year_releaseProvider));
      // Days CRUD needs the Context from the parent plus the days dependency assigned just above,
      // which itself wraps the mapper.
      this.provideCalendarDaysCrud$calendar_events_month_year_releaseProvider = DoubleCheck.provider(CalendarDefaultMonthYearModule_ProvideCalendarDaysCrud$calendar_events_month_year_releaseFactory.create(calendarDefaultMonthYearModuleParam, calendarMonthYearComponentImpl.getContextProvider, provideCalendarDaysDependency$calendar_events_month_year_releaseProvider));
      // Only the month child builds an events CRUD, and it needs nothing beyond the month module.
      this.provideCalendarEventsCrud$calendar_events_month_year_releaseProvider = DoubleCheck.provider(CalendarDefaultMonthModule_ProvideCalendarEventsCrud$calendar_events_month_year_releaseFactory.create(calendarDefaultMonthModuleParam));
      this.provideVacationCrudProvider = DoubleCheck.provider(CalendarDefaultMonthYearModule_ProvideVacationCrudFactory.create(calendarDefaultMonthYearModuleParam));
      // The year version of this factory takes only the first three of these inputs: days CRUD,
      // UUID and common dependency.
      this.provideMonthEventsInteractor$calendar_events_month_year_releaseProvider = DoubleCheck.provider(CalendarDefaultMonthModule_ProvideMonthEventsInteractor$calendar_events_month_year_releaseFactory.create(calendarDefaultMonthModuleParam, provideCalendarDaysCrud$calendar_events_month_year_releaseProvider, calendarMonthYearComponentImpl.profileUuidProvider, calendarMonthYearComponentImpl.getDependencyProvider, provideCalendarEventsCrud$calendar_events_month_year_releaseProvider, provideVacationCrudProvider));
      this.provideSettingsCrud$calendar_events_month_year_releaseProvider = DoubleCheck.provider(CalendarDefaultMonthYearModule_ProvideSettingsCrud$calendar_events_month_year_releaseFactory.create(calendarDefaultMonthYearModuleParam));
      this.provideLoadStatisticsAvailabilityUseCase$calendar_events_month_year_releaseProvider = DoubleCheck.provider(CalendarDefaultMonthYearModule_ProvideLoadStatisticsAvailabilityUseCase$calendar_events_month_year_releaseFactory.create(calendarDefaultMonthYearModuleParam, provideSettingsCrud$calendar_events_month_year_releaseProvider));
      this.provideHasChangesWithoutDocVacationUseCase$calendar_events_month_year_releaseProvider = DoubleCheck.provider(CalendarDefaultMonthYearModule_ProvideHasChangesWithoutDocVacationUseCase$calendar_events_month_year_releaseFactory.create(calendarDefaultMonthYearModuleParam));
      // Reuses provideVacationCrudProvider assigned above, so this use case and the interactor
      // share one VacationCrud.
      this.provideCreateScheduleAndStartVacationUseCase$calendar_events_month_year_releaseProvider = DoubleCheck.provider(CalendarDefaultMonthYearModule_ProvideCreateScheduleAndStartVacationUseCase$calendar_events_month_year_releaseFactory.create(calendarDefaultMonthYearModuleParam, provideVacationCrudProvider));
      // The module derives the device type from the parent's Context.
      this.provideDeviceType$calendar_events_month_year_releaseProvider = DoubleCheck.provider(CalendarDefaultMonthYearModule_ProvideDeviceType$calendar_events_month_year_releaseFactory.create(calendarDefaultMonthYearModuleParam, calendarMonthYearComponentImpl.getContextProvider));
      this.provideCallingScreen$calendar_events_month_year_releaseProvider = DoubleCheck.provider(CalendarDefaultMonthYearModule_ProvideCallingScreen$calendar_events_month_year_releaseFactory.create(calendarDefaultMonthYearModuleParam, calendarMonthYearComponentImpl.profileUuidProvider));
      this.provideGroupOfDayType$calendar_events_month_year_releaseProvider = DoubleCheck.provider(CalendarDefaultMonthModule_ProvideGroupOfDayType$calendar_events_month_year_releaseFactory.create(calendarDefaultMonthModuleParam));
      // Combines days CRUD, device type, calling screen and group-of-day type; all four must
      // already be assigned, which is why this follows their assignments.
      this.provideLoadDaysDataInteractor$calendar_events_month_year_releaseProvider = DoubleCheck.provider(CalendarDefaultMonthYearModule_ProvideLoadDaysDataInteractor$calendar_events_month_year_releaseFactory.create(calendarDefaultMonthYearModuleParam, provideCalendarDaysCrud$calendar_events_month_year_releaseProvider, provideDeviceType$calendar_events_month_year_releaseProvider, provideCallingScreen$calendar_events_month_year_releaseProvider, provideGroupOfDayType$calendar_events_month_year_releaseProvider));
      this.provideScheduleVacationCrudProvider = DoubleCheck.provider(CalendarDefaultMonthModule_ProvideScheduleVacationCrudFactory.create(calendarDefaultMonthModuleParam));
      // The schedule-vacation CRUD comes from the month module and is used only by this use case
      // in this child.
      this.provideCreateVSChangeUseCase$calendar_events_month_year_releaseProvider = DoubleCheck.provider(CalendarDefaultMonthModule_ProvideCreateVSChangeUseCase$calendar_events_month_year_releaseFactory.create(calendarDefaultMonthModuleParam, provideScheduleVacationCrudProvider));
      // Arguments follow this factory's parameter order, which differs from the year presenter
      // factory: here RxBus comes first, there it follows the interactor and the UUID.
      this.provideCalendarMonthPresenter$calendar_events_month_year_releaseProvider = DoubleCheck.provider(CalendarDefaultMonthModule_ProvideCalendarMonthPresenter$calendar_events_month_year_releaseFactory.create(calendarDefaultMonthModuleParam, calendarMonthYearComponentImpl.getRxBusProvider, provideMonthEventsInteractor$calendar_events_month_year_releaseProvider, calendarMonthYearComponentImpl.profileUuidProvider, calendarMonthYearComponentImpl.getDependencyProvider, provideLoadStatisticsAvailabilityUseCase$calendar_events_month_year_releaseProvider, calendarMonthYearComponentImpl.calendarHostViewModelProvider, provideHasChangesWithoutDocVacationUseCase$calendar_events_month_year_releaseProvider, provideCreateScheduleAndStartVacationUseCase$calendar_events_month_year_releaseProvider, provideLoadDaysDataInteractor$calendar_events_month_year_releaseProvider, provideCreateVSChangeUseCase$calendar_events_month_year_releaseProvider));
    }

    /**
     * Returns one presenter for the whole life of this child; the first call builds it together
     * with everything it depends on, and later calls return the cached instance.
     */
    @Override
    public CalendarMonthViewContract.MonthPresenter getPresenter() {
      return provideCalendarMonthPresenter$calendar_events_month_year_releaseProvider.get();
    }

    /**
     * Delegates to the private helper, which returns the fragment only for chaining; the result is
     * dropped here.
     */
    @Override
    public void inject(CalendarMonthFragment fragment) {
      injectCalendarMonthFragment(fragment);
    }

    @SuppressWarnings("unchecked")
    private CalendarMonthFragment injectCalendarMonthFragment(CalendarMonthFragment instance) {
      // Sets only the host view model, taken from the parent's field; the presenter is not set on
      // the fragment here and is obtained separately through getPresenter.
      CalendarFragmentBase_MembersInjector.injectHostViewModel(instance, calendarMonthYearComponentImpl.calendarHostViewModel);
      return instance;
    }

    /**
     * Not cached: every call goes back to the common component, and a null result throws
     * NullPointerException.
     */
    @Override
    public FileUriUtil getFileUriUtil() {
      return Preconditions.checkNotNullFromComponent(calendarMonthYearComponentImpl.calendarCommonComponent.getFileUriUtil());
    }

    /**
     * Forwarded in the same way as getFileUriUtil; the year child exposes neither accessor.
     */
    @Override
    public UriWrapper getUriWrapper() {
      return Preconditions.checkNotNullFromComponent(calendarMonthYearComponentImpl.calendarCommonComponent.getUriWrapper());
    }
  }

  // Child for the year screen, built like the month child from the shared month-year module plus
  // its own module, with the same per-child caching. It has no events CRUD, and its interactor,
  // group-of-day type, schedule-vacation CRUD, VS-change use case and presenter come from the year
  // module.
  public static final class CalendarDefaultYearComponentImpl implements CalendarDefaultYearComponent {
    private final CalendarMonthYearComponentImpl calendarMonthYearComponentImpl;

    private final CalendarDefaultYearComponentImpl calendarDefaultYearComponentImpl = this;

    private Provider<GroupOfDaysMapper> provideGroupOfDaysMapper$calendar_events_month_year_releaseProvider;

    private Provider<CalendarDaysCrudDependency<GroupOfDays>> provideCalendarDaysDependency$calendar_events_month_year_releaseProvider;

    private Provider<CalendarDaysCrud<GroupOfDays>> provideCalendarDaysCrud$calendar_events_month_year_releaseProvider;

    private Provider<VacationCrud> provideVacationCrudProvider;

    /**
     * Built by the year module from days CRUD, UUID and common dependency only, without events or
     * vacation CRUD.
     */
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

    private Provider<CalendarYearViewContract.YearPresenter> provideCalendarYearPresenter$calendar_events_month_year_releaseProvider;

    /**
     * Same construction order as the month child: parent first, then initialize().
     */
    private CalendarDefaultYearComponentImpl(CalendarMonthYearComponentImpl calendarMonthYearComponentImpl,
        CalendarDefaultYearModule calendarDefaultYearModuleParam,
        CalendarDefaultMonthYearModule calendarDefaultMonthYearModuleParam) {
      this.calendarMonthYearComponentImpl = calendarMonthYearComponentImpl;
      initialize( calendarDefaultYearModuleParam, calendarDefaultMonthYearModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CalendarDefaultYearModule calendarDefaultYearModuleParam,
        final CalendarDefaultMonthYearModule calendarDefaultMonthYearModuleParam) {
      // Same chain as in the month child for mapper, days dependency and days CRUD, but this child
      // gets its own instances of each.
      this.provideGroupOfDaysMapper$calendar_events_month_year_releaseProvider = DoubleCheck.provider(CalendarDefaultMonthYearModule_ProvideGroupOfDaysMapper$calendar_events_month_year_releaseFactory.create(calendarDefaultMonthYearModuleParam));
      this.provideCalendarDaysDependency$calendar_events_month_year_releaseProvider = DoubleCheck.provider(CalendarDefaultMonthYearModule_ProvideCalendarDaysDependency$calendar_events_month_year_releaseFactory.create(calendarDefaultMonthYearModuleParam, provideGroupOfDaysMapper$calendar_events_month_year_releaseProvider));
      this.provideCalendarDaysCrud$calendar_events_month_year_releaseProvider = DoubleCheck.provider(CalendarDefaultMonthYearModule_ProvideCalendarDaysCrud$calendar_events_month_year_releaseFactory.create(calendarDefaultMonthYearModuleParam, calendarMonthYearComponentImpl.getContextProvider, provideCalendarDaysDependency$calendar_events_month_year_releaseProvider));
      // Assigned right after days CRUD because it is the only provider of this child that it
      // needs; the UUID and dependency come from the parent.
      this.provideMonthEventsInteractor$calendar_events_month_year_releaseProvider = DoubleCheck.provider(CalendarDefaultYearModule_ProvideMonthEventsInteractor$calendar_events_month_year_releaseFactory.create(calendarDefaultYearModuleParam, provideCalendarDaysCrud$calendar_events_month_year_releaseProvider, calendarMonthYearComponentImpl.profileUuidProvider, calendarMonthYearComponentImpl.getDependencyProvider));
      this.provideSettingsCrud$calendar_events_month_year_releaseProvider = DoubleCheck.provider(CalendarDefaultMonthYearModule_ProvideSettingsCrud$calendar_events_month_year_releaseFactory.create(calendarDefaultMonthYearModuleParam));
      this.provideLoadStatisticsAvailabilityUseCase$calendar_events_month_year_releaseProvider = DoubleCheck.provider(CalendarDefaultMonthYearModule_ProvideLoadStatisticsAvailabilityUseCase$calendar_events_month_year_releaseFactory.create(calendarDefaultMonthYearModuleParam, provideSettingsCrud$calendar_events_month_year_releaseProvider));
      this.provideHasChangesWithoutDocVacationUseCase$calendar_events_month_year_releaseProvider = DoubleCheck.provider(CalendarDefaultMonthYearModule_ProvideHasChangesWithoutDocVacationUseCase$calendar_events_month_year_releaseFactory.create(calendarDefaultMonthYearModuleParam));
      // Assigned later than in the month child but still before the one use case that needs it.
      this.provideVacationCrudProvider = DoubleCheck.provider(CalendarDefaultMonthYearModule_ProvideVacationCrudFactory.create(calendarDefaultMonthYearModuleParam));
      this.provideCreateScheduleAndStartVacationUseCase$calendar_events_month_year_releaseProvider = DoubleCheck.provider(CalendarDefaultMonthYearModule_ProvideCreateScheduleAndStartVacationUseCase$calendar_events_month_year_releaseFactory.create(calendarDefaultMonthYearModuleParam, provideVacationCrudProvider));
      this.provideDeviceType$calendar_events_month_year_releaseProvider = DoubleCheck.provider(CalendarDefaultMonthYearModule_ProvideDeviceType$calendar_events_month_year_releaseFactory.create(calendarDefaultMonthYearModuleParam, calendarMonthYearComponentImpl.getContextProvider));
      this.provideCallingScreen$calendar_events_month_year_releaseProvider = DoubleCheck.provider(CalendarDefaultMonthYearModule_ProvideCallingScreen$calendar_events_month_year_releaseFactory.create(calendarDefaultMonthYearModuleParam, calendarMonthYearComponentImpl.profileUuidProvider));
      // The year module supplies the group-of-day type, so the loading interactor below may
      // receive a different value than in the month child.
      this.provideGroupOfDayType$calendar_events_month_year_releaseProvider = DoubleCheck.provider(CalendarDefaultYearModule_ProvideGroupOfDayType$calendar_events_month_year_releaseFactory.create(calendarDefaultYearModuleParam));
      this.provideLoadDaysDataInteractor$calendar_events_month_year_releaseProvider = DoubleCheck.provider(CalendarDefaultMonthYearModule_ProvideLoadDaysDataInteractor$calendar_events_month_year_releaseFactory.create(calendarDefaultMonthYearModuleParam, provideCalendarDaysCrud$calendar_events_month_year_releaseProvider, provideDeviceType$calendar_events_month_year_releaseProvider, provideCallingScreen$calendar_events_month_year_releaseProvider, provideGroupOfDayType$calendar_events_month_year_releaseProvider));
      // Comes from the year module, unlike in the month child, and feeds only the VS-change use
      // case.
      this.provideScheduleVacationCrudProvider = DoubleCheck.provider(CalendarDefaultYearModule_ProvideScheduleVacationCrudFactory.create(calendarDefaultYearModuleParam));
      this.provideCreateVSChangeUseCase$calendar_events_month_year_releaseProvider = DoubleCheck.provider(CalendarDefaultYearModule_ProvideCreateVSChangeUseCase$calendar_events_month_year_releaseFactory.create(calendarDefaultYearModuleParam, provideScheduleVacationCrudProvider));
      // Parameter order differs from the month presenter: the interactor comes first and RxBus
      // follows the profile UUID.
      this.provideCalendarYearPresenter$calendar_events_month_year_releaseProvider = DoubleCheck.provider(CalendarDefaultYearModule_ProvideCalendarYearPresenter$calendar_events_month_year_releaseFactory.create(calendarDefaultYearModuleParam, provideMonthEventsInteractor$calendar_events_month_year_releaseProvider, calendarMonthYearComponentImpl.profileUuidProvider, calendarMonthYearComponentImpl.getRxBusProvider, calendarMonthYearComponentImpl.getDependencyProvider, provideLoadStatisticsAvailabilityUseCase$calendar_events_month_year_releaseProvider, calendarMonthYearComponentImpl.calendarHostViewModelProvider, provideHasChangesWithoutDocVacationUseCase$calendar_events_month_year_releaseProvider, provideCreateScheduleAndStartVacationUseCase$calendar_events_month_year_releaseProvider, provideLoadDaysDataInteractor$calendar_events_month_year_releaseProvider, provideCreateVSChangeUseCase$calendar_events_month_year_releaseProvider));
    }

    @Override
    public CalendarYearViewContract.YearPresenter getPresenter() {
      // Cached per child: repeated calls return one presenter for the lifetime of this component
      // instance, and a new year child yields a new presenter.
      return provideCalendarYearPresenter$calendar_events_month_year_releaseProvider.get();
    }

    /**
     * Delegates to the private helper and discards the fragment it returns.
     */
    @Override
    public void inject(CalendarYearFragment calendarYearFragment) {
      injectCalendarYearFragment(calendarYearFragment);
    }

    @SuppressWarnings("unchecked")
    private CalendarYearFragment injectCalendarYearFragment(CalendarYearFragment instance) {
      // As in the month child, injection sets only the host view model from the parent; this child
      // offers no FileUriUtil or UriWrapper accessors.
      CalendarFragmentBase_MembersInjector.injectHostViewModel(instance, calendarMonthYearComponentImpl.calendarHostViewModel);
      return instance;
    }
  }
}
