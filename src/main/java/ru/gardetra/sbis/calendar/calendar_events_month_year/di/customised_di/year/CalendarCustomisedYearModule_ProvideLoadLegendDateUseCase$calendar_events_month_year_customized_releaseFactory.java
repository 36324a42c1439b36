/*
 * Supplies a LoadLegendDateUseCase by resolving six dependencies from their providers and passing
 * them, with the module instance, to the module's provider method. The constructor and create only
 * store the module and the providers. get() pulls each value fresh and delegates to the static
 * provide method, which can also be called directly with already-resolved values. The module's
 * result is null-checked before it is returned, so a module method that yields null fails here
 * rather than in later use.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.year;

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

/**
 * The scope appears only as metadata; this factory builds a new use case on every get() and holds
 * no instance of its own.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.CalendarCustomizedMonthYearScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarCustomisedYearModule_ProvideLoadLegendDateUseCase$calendar_events_month_year_customized_releaseFactory implements Factory<LoadLegendDateUseCase> {
  private final CalendarCustomisedYearModule module;

  private final Provider<CalendarDaysCrud<GroupOfDays>> calendarDaysCrudProvider;

  private final Provider<CalendarDaysListFilter> filterProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CalendarCommonDependency> calendarCommonDependencyProvider;

  private final Provider<UUID> profileUuidProvider;

  // The flag is held boxed as a Boolean and unboxed when it is passed to the primitive boolean
  // parameter in get(), so a null from this provider would throw a NullPointerException there.
  private final Provider<Boolean> reportsEnabledProvider;

  public CalendarCustomisedYearModule_ProvideLoadLegendDateUseCase$calendar_events_month_year_customized_releaseFactory(
      CalendarCustomisedYearModule module,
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
    // Every provider is called exactly once per get(), in the order the parameters are listed,
    // before the module method runs; any provider that is not scoped therefore hands over a fresh
    // value on each call.
    return provideLoadLegendDateUseCase$calendar_events_month_year_customized_release(module, calendarDaysCrudProvider.get(), filterProvider.get(), contextProvider.get(), calendarCommonDependencyProvider.get(), profileUuidProvider.get(), reportsEnabledProvider.get());
  }

  public static CalendarCustomisedYearModule_ProvideLoadLegendDateUseCase$calendar_events_month_year_customized_releaseFactory create(
      CalendarCustomisedYearModule module,
      Provider<CalendarDaysCrud<GroupOfDays>> calendarDaysCrudProvider,
      Provider<CalendarDaysListFilter> filterProvider, Provider<Context> contextProvider,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider,
      Provider<UUID> profileUuidProvider, Provider<Boolean> reportsEnabledProvider) {
    // Equivalent to the constructor; no provider is touched until get() is called on the returned
    // factory.
    return new CalendarCustomisedYearModule_ProvideLoadLegendDateUseCase$calendar_events_month_year_customized_releaseFactory(module, calendarDaysCrudProvider, filterProvider, contextProvider, calendarCommonDependencyProvider, profileUuidProvider, reportsEnabledProvider);
  }

  public static LoadLegendDateUseCase provideLoadLegendDateUseCase$calendar_events_month_year_customized_release(
      CalendarCustomisedYearModule instance,
      CalendarDaysCrud<GroupOfDays> calendarDaysCrud, CalendarDaysListFilter filter,
      Context context, CalendarCommonDependency calendarCommonDependency, UUID profileUuid,
      boolean reportsEnabled) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // and otherwise passes the use case through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideLoadLegendDateUseCase$calendar_events_month_year_customized_release(calendarDaysCrud, filter, context, calendarCommonDependency, profileUuid, reportsEnabled));
  }
}
