/*
 * Supplies the CalendarActivityCrud for daily activity DTOs to Dagger. get() obtains a Context and
 * a crud dependency from its two providers and hands them, with the module, to the static provide
 * method. That method calls the module and rejects a null result. The factory keeps no result of
 * its own, so each get() call repeats the whole chain; the ScopeMetadata annotation only records
 * the scope name.
 */
package ru.gardetra.sbis.calendar.calendar_activity_list.di;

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

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_activity_list.di.CalendarActivityListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarActivityListModule_ProvideActivityDayCrud$calendar_activity_list_releaseFactory implements Factory<CalendarActivityCrud<DailyActivityDto>> {
  private final CalendarActivityListModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CalendarActivityCrudDependency<DailyActivityDto>> dependencyProvider;

  public CalendarActivityListModule_ProvideActivityDayCrud$calendar_activity_list_releaseFactory(
      CalendarActivityListModule module, Provider<Context> contextProvider,
      Provider<CalendarActivityCrudDependency<DailyActivityDto>> dependencyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CalendarActivityCrud<DailyActivityDto> get() {
    // The providers are called in argument order, context first, on every call to get().
    return provideActivityDayCrud$calendar_activity_list_release(module, contextProvider.get(), dependencyProvider.get());
  }

  // This static entry point only wraps the three arguments; no provider is called until get().
  public static CalendarActivityListModule_ProvideActivityDayCrud$calendar_activity_list_releaseFactory create(
      CalendarActivityListModule module, Provider<Context> contextProvider,
      Provider<CalendarActivityCrudDependency<DailyActivityDto>> dependencyProvider) {
    return new CalendarActivityListModule_ProvideActivityDayCrud$calendar_activity_list_releaseFactory(module, contextProvider, dependencyProvider);
  }

  public static CalendarActivityCrud<DailyActivityDto> provideActivityDayCrud$calendar_activity_list_release(
      CalendarActivityListModule instance, Context context,
      CalendarActivityCrudDependency<DailyActivityDto> dependency) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null never reaches a consumer of this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityDayCrud$calendar_activity_list_release(context, dependency));
  }
}
