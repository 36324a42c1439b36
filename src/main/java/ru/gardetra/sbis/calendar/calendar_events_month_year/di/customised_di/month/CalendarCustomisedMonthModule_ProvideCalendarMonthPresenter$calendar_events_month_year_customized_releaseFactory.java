/*
 * Builds the month presenter for CalendarCustomisedMonthModule from seven resolved inputs. The
 * constructor and create() only store the module and seven Provider handles, so no input is
 * resolved until get(). get() then pulls one value from each provider and passes them, with the
 * module, to the static provide method. That method makes the actual module call and rejects a
 * null result. Three of the inputs are the return types of other factories in this package: the
 * events interactor, the statistics-availability use case and the days-data interactor.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.month;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.base.CalendarMonthEventsInteractor;
import ru.gardetra.sbis.calendar.calendar_events_month_year.contract.month.CalendarMonthCustomizedViewContract;
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.calendar.usecase.days_data_loading.LoadDaysDataInteractor;
import ru.gardetra.sbis.calendar.usecase_calendar_settings.LoadStatisticsAvailabilityUseCase;
import ru.gardetra.sbis.common.rx.RxBus;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.CalendarCustomizedMonthYearScope")
public final class CalendarCustomisedMonthModule_ProvideCalendarMonthPresenter$calendar_events_month_year_customized_releaseFactory implements Factory<CalendarMonthCustomizedViewContract.MonthPresenter> {
  /**
   * The module whose provide method does the construction. It must be non-null, because get()
   * calls through it.
   */
  private final CalendarCustomisedMonthModule module;

  private final Provider<CalendarMonthEventsInteractor> interactorProvider;

  /**
   * Supplies the profile UUID handed to the presenter. It is read again on every get() call, not
   * cached at construction.
   */
  private final Provider<UUID> profileUuidProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<CalendarCommonDependency> calendarCommonDependencyProvider;

  private final Provider<LoadStatisticsAvailabilityUseCase> loadStatisticsAvailabilityUseCaseProvider;

  private final Provider<LoadDaysDataInteractor> loadDaysDataInteractorProvider;

  /**
   * Only assigns fields. No provider is resolved here, so the factory can be built before any of
   * its inputs can be produced.
   */
  public CalendarCustomisedMonthModule_ProvideCalendarMonthPresenter$calendar_events_month_year_customized_releaseFactory(
      CalendarCustomisedMonthModule module,
      Provider<CalendarMonthEventsInteractor> interactorProvider,
      Provider<UUID> profileUuidProvider, Provider<Context> contextProvider,
      Provider<RxBus> rxBusProvider,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider,
      Provider<LoadStatisticsAvailabilityUseCase> loadStatisticsAvailabilityUseCaseProvider,
      Provider<LoadDaysDataInteractor> loadDaysDataInteractorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.profileUuidProvider = profileUuidProvider;
    this.contextProvider = contextProvider;
    this.rxBusProvider = rxBusProvider;
    this.calendarCommonDependencyProvider = calendarCommonDependencyProvider;
    this.loadStatisticsAvailabilityUseCaseProvider = loadStatisticsAvailabilityUseCaseProvider;
    this.loadDaysDataInteractorProvider = loadDaysDataInteractorProvider;
  }

  /**
   * Resolves all seven providers left to right, as Java evaluates arguments, and then invokes the
   * module once. If any provider throws, the module method is never reached. The factory keeps no
   * result, so two calls to get() run the module method twice.
   */
  @Override
  public CalendarMonthCustomizedViewContract.MonthPresenter get() {
    return provideCalendarMonthPresenter$calendar_events_month_year_customized_release(module, interactorProvider.get(), profileUuidProvider.get(), contextProvider.get(), rxBusProvider.get(), calendarCommonDependencyProvider.get(), loadStatisticsAvailabilityUseCaseProvider.get(), loadDaysDataInteractorProvider.get());
  }

  /**
   * Static counterpart of the constructor. It stores the same eight arguments and resolves
   * nothing.
   */
  public static CalendarCustomisedMonthModule_ProvideCalendarMonthPresenter$calendar_events_month_year_customized_releaseFactory create(
      CalendarCustomisedMonthModule module,
      Provider<CalendarMonthEventsInteractor> interactorProvider,
      Provider<UUID> profileUuidProvider, Provider<Context> contextProvider,
      Provider<RxBus> rxBusProvider,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider,
      Provider<LoadStatisticsAvailabilityUseCase> loadStatisticsAvailabilityUseCaseProvider,
      Provider<LoadDaysDataInteractor> loadDaysDataInteractorProvider) {
    return new CalendarCustomisedMonthModule_ProvideCalendarMonthPresenter$calendar_events_month_year_customized_releaseFactory(module, interactorProvider, profileUuidProvider, contextProvider, rxBusProvider, calendarCommonDependencyProvider, loadStatisticsAvailabilityUseCaseProvider, loadDaysDataInteractorProvider);
  }

  /**
   * Can be called without a factory instance when the caller already holds resolved values instead
   * of providers.
   */
  public static CalendarMonthCustomizedViewContract.MonthPresenter provideCalendarMonthPresenter$calendar_events_month_year_customized_release(
      CalendarCustomisedMonthModule instance, CalendarMonthEventsInteractor interactor,
      UUID profileUuid, Context context, RxBus rxBus,
      CalendarCommonDependency calendarCommonDependency,
      LoadStatisticsAvailabilityUseCase loadStatisticsAvailabilityUseCase,
      LoadDaysDataInteractor loadDaysDataInteractor) {
    // checkNotNullFromProvides passes a non-null presenter through unchanged and throws
    // NullPointerException on null, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarMonthPresenter$calendar_events_month_year_customized_release(interactor, profileUuid, context, rxBus, calendarCommonDependency, loadStatisticsAvailabilityUseCase, loadDaysDataInteractor));
  }
}
