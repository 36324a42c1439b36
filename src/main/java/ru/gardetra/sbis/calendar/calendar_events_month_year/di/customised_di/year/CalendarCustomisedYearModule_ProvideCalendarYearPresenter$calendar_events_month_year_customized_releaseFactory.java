/*
 * Builds the year-view presenter for the customised month/year scope by delegating to
 * CalendarCustomisedYearModule. get() pulls one value from each of six providers and hands them,
 * with the module, to the static provide method. That method calls the module's own provide method
 * and rejects a null result. Three of the inputs are types that other factories in this package
 * produce: the events interactor, the statistics-availability use case and the days-data
 * interactor. Building one presenter can therefore first walk those chains. The factory keeps no
 * built instance, so any single-instance behaviour for the scope named in its metadata must come
 * from whatever wraps it.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.year;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.base.CalendarEventsInteractor;
import ru.gardetra.sbis.calendar.calendar_events_month_year.contract.year.CalendarYearViewContract;
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.calendar.usecase.days_data_loading.LoadDaysDataInteractor;
import ru.gardetra.sbis.calendar.usecase_calendar_settings.LoadStatisticsAvailabilityUseCase;
import ru.gardetra.sbis.common.rx.RxBus;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.CalendarCustomizedMonthYearScope")
public final class CalendarCustomisedYearModule_ProvideCalendarYearPresenter$calendar_events_month_year_customized_releaseFactory implements Factory<CalendarYearViewContract.YearPresenter> {
  /**
   * Module whose method does the real construction; the same instance serves every get() call, so
   * any state it keeps is shared by all presenters built here.
   */
  private final CalendarCustomisedYearModule module;

  private final Provider<CalendarEventsInteractor> interactorProvider;

  /**
   * Profile UUID source; the value is fetched anew on each get() and passed through to the module
   * untouched.
   */
  private final Provider<UUID> profileUuidProvider;

  private final Provider<CalendarCommonDependency> calendarCommonDependencyProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<LoadStatisticsAvailabilityUseCase> loadStatisticsAvailabilityUseCaseProvider;

  private final Provider<LoadDaysDataInteractor> loadDaysDataInteractorProvider;

  /**
   * Only stores references and calls no provider, so the factory can be wired before any of its
   * inputs can be resolved.
   */
  public CalendarCustomisedYearModule_ProvideCalendarYearPresenter$calendar_events_month_year_customized_releaseFactory(
      CalendarCustomisedYearModule module, Provider<CalendarEventsInteractor> interactorProvider,
      Provider<UUID> profileUuidProvider,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider,
      Provider<RxBus> rxBusProvider,
      Provider<LoadStatisticsAvailabilityUseCase> loadStatisticsAvailabilityUseCaseProvider,
      Provider<LoadDaysDataInteractor> loadDaysDataInteractorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.profileUuidProvider = profileUuidProvider;
    this.calendarCommonDependencyProvider = calendarCommonDependencyProvider;
    this.rxBusProvider = rxBusProvider;
    this.loadStatisticsAvailabilityUseCaseProvider = loadStatisticsAvailabilityUseCaseProvider;
    this.loadDaysDataInteractorProvider = loadDaysDataInteractorProvider;
  }

  @Override
  public CalendarYearViewContract.YearPresenter get() {
    // Java evaluates these arguments left to right, so interactorProvider is queried first and
    // loadDaysDataInteractorProvider last. If any provider throws, the later ones are never called
    // and no presenter is built.
    return provideCalendarYearPresenter$calendar_events_month_year_customized_release(module, interactorProvider.get(), profileUuidProvider.get(), calendarCommonDependencyProvider.get(), rxBusProvider.get(), loadStatisticsAvailabilityUseCaseProvider.get(), loadDaysDataInteractorProvider.get());
  }

  /**
   * Static twin of the constructor that callers use to wire the factory; it adds no checks of its
   * own.
   */
  public static CalendarCustomisedYearModule_ProvideCalendarYearPresenter$calendar_events_month_year_customized_releaseFactory create(
      CalendarCustomisedYearModule module, Provider<CalendarEventsInteractor> interactorProvider,
      Provider<UUID> profileUuidProvider,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider,
      Provider<RxBus> rxBusProvider,
      Provider<LoadStatisticsAvailabilityUseCase> loadStatisticsAvailabilityUseCaseProvider,
      Provider<LoadDaysDataInteractor> loadDaysDataInteractorProvider) {
    return new CalendarCustomisedYearModule_ProvideCalendarYearPresenter$calendar_events_month_year_customized_releaseFactory(module, interactorProvider, profileUuidProvider, calendarCommonDependencyProvider, rxBusProvider, loadStatisticsAvailabilityUseCaseProvider, loadDaysDataInteractorProvider);
  }

  /**
   * Builds a presenter from values that are already resolved, without going through providers, so
   * the same code path serves both get() and direct callers.
   */
  public static CalendarYearViewContract.YearPresenter provideCalendarYearPresenter$calendar_events_month_year_customized_release(
      CalendarCustomisedYearModule instance, CalendarEventsInteractor interactor,
      UUID profileUuid, CalendarCommonDependency calendarCommonDependency, RxBus rxBus,
      LoadStatisticsAvailabilityUseCase loadStatisticsAvailabilityUseCase,
      LoadDaysDataInteractor loadDaysDataInteractor) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarYearPresenter$calendar_events_month_year_customized_release(interactor, profileUuid, calendarCommonDependency, rxBus, loadStatisticsAvailabilityUseCase, loadDaysDataInteractor));
  }
}
