/*
 * Builds the month-view MonthPresenter by collecting ten dependencies and passing them, with the
 * module, to CalendarDefaultMonthModule's presenter method. The dependencies are the RxBus, month
 * events interactor, profile UUID, common dependency, statistics and vacation use cases, host view
 * model, days-data interactor and VS change use case. The constructor and create() only store one
 * Provider per dependency. Each get() then resolves all of them and passes the results to the
 * static helper, which calls the module and rejects null. Two get() calls therefore make two
 * module calls, each with freshly resolved arguments.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.month;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.base.CalendarMonthEventsInteractor;
import ru.gardetra.sbis.calendar.calendar_events_month_year.contract.month.CalendarMonthViewContract;
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel;
import ru.gardetra.sbis.calendar.usecase.days_data_loading.LoadDaysDataInteractor;
import ru.gardetra.sbis.calendar.usecase.vacation.CreateScheduleAndStartVacationUseCase;
import ru.gardetra.sbis.calendar.usecase.vacation.CreateVSChangeUseCase;
import ru.gardetra.sbis.calendar.usecase.vacation.HasChangesWithoutDocVacationUseCase;
import ru.gardetra.sbis.calendar.usecase_calendar_settings.LoadStatisticsAvailabilityUseCase;
import ru.gardetra.sbis.common.rx.RxBus;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.CalendarDefaultMonthYearScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarDefaultMonthModule_ProvideCalendarMonthPresenter$calendar_events_month_year_releaseFactory implements Factory<CalendarMonthViewContract.MonthPresenter> {
  private final CalendarDefaultMonthModule module;

  // Every dependency is kept as a Provider, not as a value, so building the factory never builds a
  // dependency; they are all resolved when get() runs.
  private final Provider<RxBus> rxBusProvider;

  private final Provider<CalendarMonthEventsInteractor> monthEventsInteractorProvider;

  // The profile UUID is requested by its bare UUID type, so whatever binding supplies UUID in this
  // graph becomes the presenter's profileUuid.
  private final Provider<UUID> profileUuidProvider;

  private final Provider<CalendarCommonDependency> calendarCommonDependencyProvider;

  private final Provider<LoadStatisticsAvailabilityUseCase> loadStatisticsAvailabilityUseCaseProvider;

  // The host view model reaches the presenter like any other dependency; the presenter gets
  // whatever this provider returns on each get() call.
  private final Provider<CalendarHostViewModel> hostViewModelProvider;

  private final Provider<HasChangesWithoutDocVacationUseCase> hasChangesWithoutDocVacationProvider;

  private final Provider<CreateScheduleAndStartVacationUseCase> createAndStartVacationUseCaseProvider;

  private final Provider<LoadDaysDataInteractor> loadDaysDataInteractorProvider;

  private final Provider<CreateVSChangeUseCase> createVSChangeUseCaseProvider;

  // Takes the module first, then the ten providers in the same order as create() and the static
  // helper. Keeping that order lined up is what lets get() pass values straight through.
  public CalendarDefaultMonthModule_ProvideCalendarMonthPresenter$calendar_events_month_year_releaseFactory(
      CalendarDefaultMonthModule module, Provider<RxBus> rxBusProvider,
      Provider<CalendarMonthEventsInteractor> monthEventsInteractorProvider,
      Provider<UUID> profileUuidProvider,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider,
      Provider<LoadStatisticsAvailabilityUseCase> loadStatisticsAvailabilityUseCaseProvider,
      Provider<CalendarHostViewModel> hostViewModelProvider,
      Provider<HasChangesWithoutDocVacationUseCase> hasChangesWithoutDocVacationProvider,
      Provider<CreateScheduleAndStartVacationUseCase> createAndStartVacationUseCaseProvider,
      Provider<LoadDaysDataInteractor> loadDaysDataInteractorProvider,
      Provider<CreateVSChangeUseCase> createVSChangeUseCaseProvider) {
    this.module = module;
    this.rxBusProvider = rxBusProvider;
    this.monthEventsInteractorProvider = monthEventsInteractorProvider;
    this.profileUuidProvider = profileUuidProvider;
    this.calendarCommonDependencyProvider = calendarCommonDependencyProvider;
    this.loadStatisticsAvailabilityUseCaseProvider = loadStatisticsAvailabilityUseCaseProvider;
    this.hostViewModelProvider = hostViewModelProvider;
    this.hasChangesWithoutDocVacationProvider = hasChangesWithoutDocVacationProvider;
    this.createAndStartVacationUseCaseProvider = createAndStartVacationUseCaseProvider;
    this.loadDaysDataInteractorProvider = loadDaysDataInteractorProvider;
    this.createVSChangeUseCaseProvider = createVSChangeUseCaseProvider;
  }

  @Override
  public CalendarMonthViewContract.MonthPresenter get() {
    // Java evaluates arguments left to right, so the providers are resolved in the listed order,
    // from the RxBus to the VS change use case. If one of them throws, the later ones are not
    // called and no presenter is built.
    return provideCalendarMonthPresenter$calendar_events_month_year_release(module, rxBusProvider.get(), monthEventsInteractorProvider.get(), profileUuidProvider.get(), calendarCommonDependencyProvider.get(), loadStatisticsAvailabilityUseCaseProvider.get(), hostViewModelProvider.get(), hasChangesWithoutDocVacationProvider.get(), createAndStartVacationUseCaseProvider.get(), loadDaysDataInteractorProvider.get(), createVSChangeUseCaseProvider.get());
  }

  // A static entry point that makes the same factory as the constructor; it takes the same eleven
  // arguments in the same order.
  public static CalendarDefaultMonthModule_ProvideCalendarMonthPresenter$calendar_events_month_year_releaseFactory create(
      CalendarDefaultMonthModule module, Provider<RxBus> rxBusProvider,
      Provider<CalendarMonthEventsInteractor> monthEventsInteractorProvider,
      Provider<UUID> profileUuidProvider,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider,
      Provider<LoadStatisticsAvailabilityUseCase> loadStatisticsAvailabilityUseCaseProvider,
      Provider<CalendarHostViewModel> hostViewModelProvider,
      Provider<HasChangesWithoutDocVacationUseCase> hasChangesWithoutDocVacationProvider,
      Provider<CreateScheduleAndStartVacationUseCase> createAndStartVacationUseCaseProvider,
      Provider<LoadDaysDataInteractor> loadDaysDataInteractorProvider,
      Provider<CreateVSChangeUseCase> createVSChangeUseCaseProvider) {
    return new CalendarDefaultMonthModule_ProvideCalendarMonthPresenter$calendar_events_month_year_releaseFactory(module, rxBusProvider, monthEventsInteractorProvider, profileUuidProvider, calendarCommonDependencyProvider, loadStatisticsAvailabilityUseCaseProvider, hostViewModelProvider, hasChangesWithoutDocVacationProvider, createAndStartVacationUseCaseProvider, loadDaysDataInteractorProvider, createVSChangeUseCaseProvider);
  }

  // Static so that callers that already hold resolved values can build a checked presenter
  // directly, with no providers involved. The argument order matches the module method it forwards
  // to.
  public static CalendarMonthViewContract.MonthPresenter provideCalendarMonthPresenter$calendar_events_month_year_release(
      CalendarDefaultMonthModule instance, RxBus rxBus,
      CalendarMonthEventsInteractor monthEventsInteractor, UUID profileUuid,
      CalendarCommonDependency calendarCommonDependency,
      LoadStatisticsAvailabilityUseCase loadStatisticsAvailabilityUseCase,
      CalendarHostViewModel hostViewModel,
      HasChangesWithoutDocVacationUseCase hasChangesWithoutDocVacation,
      CreateScheduleAndStartVacationUseCase createAndStartVacationUseCase,
      LoadDaysDataInteractor loadDaysDataInteractor, CreateVSChangeUseCase createVSChangeUseCase) {
    // checkNotNullFromProvides throws a NullPointerException when the module's presenter method
    // returns null, so get() never yields a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarMonthPresenter$calendar_events_month_year_release(rxBus, monthEventsInteractor, profileUuid, calendarCommonDependency, loadStatisticsAvailabilityUseCase, hostViewModel, hasChangesWithoutDocVacation, createAndStartVacationUseCase, loadDaysDataInteractor, createVSChangeUseCase));
  }
}
