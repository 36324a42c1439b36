/*
 * Assembles a CalendarYearViewContract.YearPresenter by passing ten dependencies to
 * CalendarDefaultYearModule. These include an events interactor, the profile UUID, an RxBus, the
 * host view model and several vacation and statistics use cases. The constructor and create() only
 * store providers, so the whole dependency graph below the presenter is resolved at get() time.
 * The static helper then calls the module and turns a null result into an exception. The result is
 * typed by the contract interface, so consumers see only YearPresenter, not the module's concrete
 * choice.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.year;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.base.CalendarMonthEventsInteractor;
import ru.gardetra.sbis.calendar.calendar_events_month_year.contract.year.CalendarYearViewContract;
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel;
import ru.gardetra.sbis.calendar.usecase.days_data_loading.LoadDaysDataInteractor;
import ru.gardetra.sbis.calendar.usecase.vacation.CreateScheduleAndStartVacationUseCase;
import ru.gardetra.sbis.calendar.usecase.vacation.CreateVSChangeUseCase;
import ru.gardetra.sbis.calendar.usecase.vacation.HasChangesWithoutDocVacationUseCase;
import ru.gardetra.sbis.calendar.usecase_calendar_settings.LoadStatisticsAvailabilityUseCase;
import ru.gardetra.sbis.common.rx.RxBus;

/**
 * Scope metadata is descriptive. The get() method here builds a fresh presenter on each call, and
 * any per-scope sharing is left to the component.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.CalendarDefaultMonthYearScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarDefaultYearModule_ProvideCalendarYearPresenter$calendar_events_month_year_releaseFactory implements Factory<CalendarYearViewContract.YearPresenter> {
  private final CalendarDefaultYearModule module;

  // Although named for year events, this provider is typed CalendarMonthEventsInteractor. Whatever
  // binding the component has for that type is what the presenter receives.
  private final Provider<CalendarMonthEventsInteractor> yearEventsInteractorProvider;

  // Unqualified UUID: with empty qualifier metadata it is matched by type alone, so the component
  // can have only one UUID binding in reach.
  private final Provider<UUID> profileUuidProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<CalendarCommonDependency> calendarCommonDependencyProvider;

  private final Provider<LoadStatisticsAvailabilityUseCase> loadStatisticsAvailabilityUseCaseProvider;

  // The host view model is resolved per get() call like the other dependencies. With an unscoped
  // binding, each presenter would get its own instance.
  private final Provider<CalendarHostViewModel> hostViewModelProvider;

  private final Provider<HasChangesWithoutDocVacationUseCase> hasChangesWithoutDocVacationProvider;

  private final Provider<CreateScheduleAndStartVacationUseCase> createAndStartVacationUseCaseProvider;

  private final Provider<LoadDaysDataInteractor> loadDaysDataInteractorProvider;

  private final Provider<CreateVSChangeUseCase> createVSChangeUseCaseProvider;

  public CalendarDefaultYearModule_ProvideCalendarYearPresenter$calendar_events_month_year_releaseFactory(
      CalendarDefaultYearModule module,
      Provider<CalendarMonthEventsInteractor> yearEventsInteractorProvider,
      Provider<UUID> profileUuidProvider, Provider<RxBus> rxBusProvider,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider,
      Provider<LoadStatisticsAvailabilityUseCase> loadStatisticsAvailabilityUseCaseProvider,
      Provider<CalendarHostViewModel> hostViewModelProvider,
      Provider<HasChangesWithoutDocVacationUseCase> hasChangesWithoutDocVacationProvider,
      Provider<CreateScheduleAndStartVacationUseCase> createAndStartVacationUseCaseProvider,
      Provider<LoadDaysDataInteractor> loadDaysDataInteractorProvider,
      Provider<CreateVSChangeUseCase> createVSChangeUseCaseProvider) {
    this.module = module;
    this.yearEventsInteractorProvider = yearEventsInteractorProvider;
    this.profileUuidProvider = profileUuidProvider;
    this.rxBusProvider = rxBusProvider;
    this.calendarCommonDependencyProvider = calendarCommonDependencyProvider;
    this.loadStatisticsAvailabilityUseCaseProvider = loadStatisticsAvailabilityUseCaseProvider;
    this.hostViewModelProvider = hostViewModelProvider;
    this.hasChangesWithoutDocVacationProvider = hasChangesWithoutDocVacationProvider;
    this.createAndStartVacationUseCaseProvider = createAndStartVacationUseCaseProvider;
    this.loadDaysDataInteractorProvider = loadDaysDataInteractorProvider;
    this.createVSChangeUseCaseProvider = createVSChangeUseCaseProvider;
  }

  @Override
  public CalendarYearViewContract.YearPresenter get() {
    // Calls all ten providers in argument order before the module sees anything. A failure in any
    // dependency, for example a use case whose own provider throws, stops construction with no
    // partial presenter. Each call builds a new presenter unless caching happens outside this
    // class.
    return provideCalendarYearPresenter$calendar_events_month_year_release(module, yearEventsInteractorProvider.get(), profileUuidProvider.get(), rxBusProvider.get(), calendarCommonDependencyProvider.get(), loadStatisticsAvailabilityUseCaseProvider.get(), hostViewModelProvider.get(), hasChangesWithoutDocVacationProvider.get(), createAndStartVacationUseCaseProvider.get(), loadDaysDataInteractorProvider.get(), createVSChangeUseCaseProvider.get());
  }

  // create() and the constructor take the same eleven arguments in the same order. Keep both
  // aligned with the module method's parameter order, because values are matched by position.
  public static CalendarDefaultYearModule_ProvideCalendarYearPresenter$calendar_events_month_year_releaseFactory create(
      CalendarDefaultYearModule module,
      Provider<CalendarMonthEventsInteractor> yearEventsInteractorProvider,
      Provider<UUID> profileUuidProvider, Provider<RxBus> rxBusProvider,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider,
      Provider<LoadStatisticsAvailabilityUseCase> loadStatisticsAvailabilityUseCaseProvider,
      Provider<CalendarHostViewModel> hostViewModelProvider,
      Provider<HasChangesWithoutDocVacationUseCase> hasChangesWithoutDocVacationProvider,
      Provider<CreateScheduleAndStartVacationUseCase> createAndStartVacationUseCaseProvider,
      Provider<LoadDaysDataInteractor> loadDaysDataInteractorProvider,
      Provider<CreateVSChangeUseCase> createVSChangeUseCaseProvider) {
    return new CalendarDefaultYearModule_ProvideCalendarYearPresenter$calendar_events_month_year_releaseFactory(module, yearEventsInteractorProvider, profileUuidProvider, rxBusProvider, calendarCommonDependencyProvider, loadStatisticsAvailabilityUseCaseProvider, hostViewModelProvider, hasChangesWithoutDocVacationProvider, createAndStartVacationUseCaseProvider, loadDaysDataInteractorProvider, createVSChangeUseCaseProvider);
  }

  public static CalendarYearViewContract.YearPresenter provideCalendarYearPresenter$calendar_events_month_year_release(CalendarDefaultYearModule instance,
      CalendarMonthEventsInteractor yearEventsInteractor, UUID profileUuid, RxBus rxBus,
      CalendarCommonDependency calendarCommonDependency,
      LoadStatisticsAvailabilityUseCase loadStatisticsAvailabilityUseCase,
      CalendarHostViewModel hostViewModel,
      HasChangesWithoutDocVacationUseCase hasChangesWithoutDocVacationUseCase,
      CreateScheduleAndStartVacationUseCase createAndStartVacationUseCase,
      LoadDaysDataInteractor loadDaysDataInteractor, CreateVSChangeUseCase createVSChangeUseCase) {
    // Parameters are forwarded positionally to the module's method. A null presenter from the
    // module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarYearPresenter$calendar_events_month_year_release(yearEventsInteractor, profileUuid, rxBus, calendarCommonDependency, loadStatisticsAvailabilityUseCase, hostViewModel, hasChangesWithoutDocVacationUseCase, createAndStartVacationUseCase, loadDaysDataInteractor, createVSChangeUseCase));
  }
}
