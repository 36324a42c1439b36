/*
 * Supplies a LoadLegendDateUseCase through CalendarWeekModule's
 * provideLoadLegendDateUseCaseDaysPicker method. It takes the same six inputs as the plain
 * legend-date factory but routes them to that separate module method, so the two bindings can
 * yield differently configured use cases. Each get() fetches one value from every stored provider
 * and passes them with the module to the static provide method, which rejects a null result. The
 * factory keeps no built instance.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.calendar.generated.GroupOfDays;
import ru.gardetra.sbis.calendar.usecase.header_layout.LoadLegendDateUseCase;
import ru.gardetra.sbis.crud.days_controller.CalendarDaysCrud;
import ru.gardetra.sbis.crud.days_controller.CalendarDaysListFilter;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_week.di.CalendarWeekScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarWeekModule_ProvideLoadLegendDateUseCaseDaysPicker$calendar_events_week_releaseFactory implements Factory<LoadLegendDateUseCase> {
  private final CalendarWeekModule module;

  private final Provider<CalendarDaysCrud<GroupOfDays>> calendarDaysCrudProvider;

  private final Provider<CalendarDaysListFilter> filterProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CalendarCommonDependency> calendarCommonDependencyProvider;

  private final Provider<UUID> profileUuidProvider;

  // The Boolean is unboxed when passed to the boolean parameter of the static provide method, so a
  // null from this provider throws NullPointerException inside get().
  private final Provider<Boolean> reportsEnabledProvider;

  public CalendarWeekModule_ProvideLoadLegendDateUseCaseDaysPicker$calendar_events_week_releaseFactory(
      CalendarWeekModule module,
      Provider<CalendarDaysCrud<GroupOfDays>> calendarDaysCrudProvider,
      Provider<CalendarDaysListFilter> filterProvider, Provider<Context> contextProvider,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider,
      Provider<UUID> profileUuidProvider, Provider<Boolean> reportsEnabledProvider) {
    this.module = module;
    this.calendarDaysCrudProvider = calendarDaysCrudProvider;
    this.filterProvider = filterProvider;
    this.contextProvider = contextProvider;
    this.calendarCommonDependencyProvider = calendarCommonDependencyProvider;
    this.profileUuidProvider = profileUuidProvider;
    this.reportsEnabledProvider = reportsEnabledProvider;
  }

  @Override
  public LoadLegendDateUseCase get() {
    // The arguments are evaluated left to right, so the providers are asked in this order: crud,
    // filter, context, common dependency, UUID, then reports flag. If one throws, the providers
    // after it are not called and the module method is skipped.
    return provideLoadLegendDateUseCaseDaysPicker$calendar_events_week_release(module, calendarDaysCrudProvider.get(), filterProvider.get(), contextProvider.get(), calendarCommonDependencyProvider.get(), profileUuidProvider.get(), reportsEnabledProvider.get());
  }

  // Only wires the module and providers into a new factory; nothing is fetched or built until
  // get().
  public static CalendarWeekModule_ProvideLoadLegendDateUseCaseDaysPicker$calendar_events_week_releaseFactory create(
      CalendarWeekModule module,
      Provider<CalendarDaysCrud<GroupOfDays>> calendarDaysCrudProvider,
      Provider<CalendarDaysListFilter> filterProvider, Provider<Context> contextProvider,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider,
      Provider<UUID> profileUuidProvider, Provider<Boolean> reportsEnabledProvider) {
    return new CalendarWeekModule_ProvideLoadLegendDateUseCaseDaysPicker$calendar_events_week_releaseFactory(module, calendarDaysCrudProvider, filterProvider, contextProvider, calendarCommonDependencyProvider, profileUuidProvider, reportsEnabledProvider);
  }

  // Callers that already hold resolved values can use this static entry point directly; its inputs
  // match the plain legend factory's, and only the module method invoked differs.
  public static LoadLegendDateUseCase provideLoadLegendDateUseCaseDaysPicker$calendar_events_week_release(
      CalendarWeekModule instance, CalendarDaysCrud<GroupOfDays> calendarDaysCrud,
      CalendarDaysListFilter filter, Context context,
      CalendarCommonDependency calendarCommonDependency, UUID profileUuid,
      boolean reportsEnabled) {
    // checkNotNullFromProvides turns a null result from the DaysPicker module method into a
    // NullPointerException, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideLoadLegendDateUseCaseDaysPicker$calendar_events_week_release(calendarDaysCrud, filter, context, calendarCommonDependency, profileUuid, reportsEnabled));
  }
}
