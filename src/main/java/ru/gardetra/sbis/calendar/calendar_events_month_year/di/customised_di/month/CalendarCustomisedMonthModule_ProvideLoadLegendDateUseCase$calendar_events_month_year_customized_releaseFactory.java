/*
 * Builds a LoadLegendDateUseCase for Dagger from six values: a days CRUD over GroupOfDays, a days
 * list filter, an Android Context, the common calendar dependency, a profile UUID and a reports
 * flag. Each get() call resolves all six providers in that order. It hands the values to the
 * static provide method, which calls the module and throws if the result is null. The module is
 * held directly rather than through a provider, so one module instance serves every call. Every
 * other input is fetched again per call.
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

import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.calendar.generated.GroupOfDays;
import ru.gardetra.sbis.calendar.usecase.header_layout.LoadLegendDateUseCase;
import ru.gardetra.sbis.crud.days_controller.CalendarDaysCrud;
import ru.gardetra.sbis.crud.days_controller.CalendarDaysListFilter;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.CalendarCustomizedMonthYearScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarCustomisedMonthModule_ProvideLoadLegendDateUseCase$calendar_events_month_year_customized_releaseFactory implements Factory<LoadLegendDateUseCase> {
  private final CalendarCustomisedMonthModule module;

  private final Provider<CalendarDaysCrud<GroupOfDays>> calendarDaysCrudProvider;

  private final Provider<CalendarDaysListFilter> filterProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CalendarCommonDependency> calendarCommonDependencyProvider;

  private final Provider<UUID> profileUuidProvider;

  // This is a provider of boxed Boolean, but the static method takes a primitive boolean. A null
  // from this provider would throw on unboxing inside get().
  private final Provider<Boolean> reportsEnabledProvider;

  public CalendarCustomisedMonthModule_ProvideLoadLegendDateUseCase$calendar_events_month_year_customized_releaseFactory(
      CalendarCustomisedMonthModule module,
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
    // The order of these get() calls must match the parameter order of the static method. Because
    // the providers are queried anew each time, the use case receives whatever they return at that
    // moment, such as the current profile UUID.
    return provideLoadLegendDateUseCase$calendar_events_month_year_customized_release(module, calendarDaysCrudProvider.get(), filterProvider.get(), contextProvider.get(), calendarCommonDependencyProvider.get(), profileUuidProvider.get(), reportsEnabledProvider.get());
  }

  public static CalendarCustomisedMonthModule_ProvideLoadLegendDateUseCase$calendar_events_month_year_customized_releaseFactory create(
      CalendarCustomisedMonthModule module,
      Provider<CalendarDaysCrud<GroupOfDays>> calendarDaysCrudProvider,
      Provider<CalendarDaysListFilter> filterProvider, Provider<Context> contextProvider,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider,
      Provider<UUID> profileUuidProvider, Provider<Boolean> reportsEnabledProvider) {
    return new CalendarCustomisedMonthModule_ProvideLoadLegendDateUseCase$calendar_events_month_year_customized_releaseFactory(module, calendarDaysCrudProvider, filterProvider, contextProvider, calendarCommonDependencyProvider, profileUuidProvider, reportsEnabledProvider);
  }

  // Lets callers that already hold resolved values reach the module without building a factory.
  // reportsEnabled arrives here already unboxed.
  public static LoadLegendDateUseCase provideLoadLegendDateUseCase$calendar_events_month_year_customized_release(
      CalendarCustomisedMonthModule instance, CalendarDaysCrud<GroupOfDays> calendarDaysCrud,
      CalendarDaysListFilter filter, Context context,
      CalendarCommonDependency calendarCommonDependency, UUID profileUuid,
      boolean reportsEnabled) {
    // Turns a null from the module into an exception rather than letting it reach the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideLoadLegendDateUseCase$calendar_events_month_year_customized_release(calendarDaysCrud, filter, context, calendarCommonDependency, profileUuid, reportsEnabled));
  }
}
