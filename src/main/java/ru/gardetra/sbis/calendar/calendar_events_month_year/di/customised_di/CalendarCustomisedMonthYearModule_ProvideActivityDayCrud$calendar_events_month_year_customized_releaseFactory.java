/*
 * Supplies a CalendarActivityCrud of DailyActivityDto by delegating to the module's
 * provideActivityDayCrud method. The factory keeps the module and two providers, one for an
 * Android Context and one for a CalendarActivityCrudDependency of DailyActivityDto. get pulls a
 * value from each provider and passes both, with the module, to the static method. That method
 * forwards to the module and rejects a null result.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.generated.DailyActivityDto;
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityCrud;
import ru.gardetra.sbis.crud.activity_controller.contract.CalendarActivityCrudDependency;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.CalendarCustomizedMonthYearScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarCustomisedMonthYearModule_ProvideActivityDayCrud$calendar_events_month_year_customized_releaseFactory implements Factory<CalendarActivityCrud<DailyActivityDto>> {
  private final CalendarCustomisedMonthYearModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CalendarActivityCrudDependency<DailyActivityDto>> dependencyProvider;

  public CalendarCustomisedMonthYearModule_ProvideActivityDayCrud$calendar_events_month_year_customized_releaseFactory(
      CalendarCustomisedMonthYearModule module, Provider<Context> contextProvider,
      Provider<CalendarActivityCrudDependency<DailyActivityDto>> dependencyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CalendarActivityCrud<DailyActivityDto> get() {
    // Each call asks both providers again and calls the module again; nothing is cached in this
    // class.
    return provideActivityDayCrud$calendar_events_month_year_customized_release(module, contextProvider.get(), dependencyProvider.get());
  }

  public static CalendarCustomisedMonthYearModule_ProvideActivityDayCrud$calendar_events_month_year_customized_releaseFactory create(
      CalendarCustomisedMonthYearModule module, Provider<Context> contextProvider,
      Provider<CalendarActivityCrudDependency<DailyActivityDto>> dependencyProvider) {
    return new CalendarCustomisedMonthYearModule_ProvideActivityDayCrud$calendar_events_month_year_customized_releaseFactory(module, contextProvider, dependencyProvider);
  }

  /**
   * Static, so code that already holds a module, a context and a dependency can build the crud
   * object without going through providers.
   */
  public static CalendarActivityCrud<DailyActivityDto> provideActivityDayCrud$calendar_events_month_year_customized_release(
      CalendarCustomisedMonthYearModule instance, Context context,
      CalendarActivityCrudDependency<DailyActivityDto> dependency) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null crud object.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityDayCrud$calendar_events_month_year_customized_release(context, dependency));
  }
}
