/*
 * Supplies a CalendarActivityCrud of DailyActivityDto by handing a CalendarActivityCrudDependency
 * to CalendarMainModule. Its input type is the one the CrudDependency factory below produces, and
 * its output type is the one the availability use-case factory consumes. get() keeps nothing
 * between calls, so every call fetches a dependency and asks the module for a new crud.
 */
package ru.gardetra.sbis.calendar.ui.calendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.generated.DailyActivityDto;
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityCrud;
import ru.gardetra.sbis.crud.activity_controller.contract.CalendarActivityCrudDependency;

@ScopeMetadata("ru.gardetra.sbis.calendar.ui.calendar.di.CalendarMainScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarMainModule_ProvideActivityDayCrud$calendar_releaseFactory implements Factory<CalendarActivityCrud<DailyActivityDto>> {
  private final CalendarMainModule module;

  // Resolved lazily inside get(); create and the constructor store it without calling it.
  private final Provider<CalendarActivityCrudDependency<DailyActivityDto>> dependencyProvider;

  public CalendarMainModule_ProvideActivityDayCrud$calendar_releaseFactory(
      CalendarMainModule module,
      Provider<CalendarActivityCrudDependency<DailyActivityDto>> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CalendarActivityCrud<DailyActivityDto> get() {
    return provideActivityDayCrud$calendar_release(module, dependencyProvider.get());
  }

  public static CalendarMainModule_ProvideActivityDayCrud$calendar_releaseFactory create(
      CalendarMainModule module,
      Provider<CalendarActivityCrudDependency<DailyActivityDto>> dependencyProvider) {
    return new CalendarMainModule_ProvideActivityDayCrud$calendar_releaseFactory(module, dependencyProvider);
  }

  public static CalendarActivityCrud<DailyActivityDto> provideActivityDayCrud$calendar_release(
      CalendarMainModule instance, CalendarActivityCrudDependency<DailyActivityDto> dependency) {
    // A null from the module method becomes a NullPointerException here rather than a null crud
    // passed on to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityDayCrud$calendar_release(dependency));
  }
}
