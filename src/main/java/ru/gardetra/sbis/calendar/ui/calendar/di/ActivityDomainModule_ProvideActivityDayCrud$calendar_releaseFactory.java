/*
 * Supplies a CalendarActivityCrud of DailyActivityDto by passing a CalendarActivityCrudDependency
 * to ActivityDomainModule. The factory stores the module and a provider of that dependency. Its
 * get pulls the dependency and sends both through the static provide method, which delegates to
 * the module and rejects a null CRUD object.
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
public final class ActivityDomainModule_ProvideActivityDayCrud$calendar_releaseFactory implements Factory<CalendarActivityCrud<DailyActivityDto>> {
  private final ActivityDomainModule module;

  /**
   * The element type DailyActivityDto must match the bound dependency exactly, because the graph
   * resolves a binding by its full generic type.
   */
  private final Provider<CalendarActivityCrudDependency<DailyActivityDto>> dependencyProvider;

  public ActivityDomainModule_ProvideActivityDayCrud$calendar_releaseFactory(
      ActivityDomainModule module,
      Provider<CalendarActivityCrudDependency<DailyActivityDto>> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CalendarActivityCrud<DailyActivityDto> get() {
    // Every call pulls a fresh value from dependencyProvider and calls the module again, so this
    // factory caches nothing itself.
    return provideActivityDayCrud$calendar_release(module, dependencyProvider.get());
  }

  public static ActivityDomainModule_ProvideActivityDayCrud$calendar_releaseFactory create(
      ActivityDomainModule module,
      Provider<CalendarActivityCrudDependency<DailyActivityDto>> dependencyProvider) {
    return new ActivityDomainModule_ProvideActivityDayCrud$calendar_releaseFactory(module, dependencyProvider);
  }

  public static CalendarActivityCrud<DailyActivityDto> provideActivityDayCrud$calendar_release(
      ActivityDomainModule instance,
      CalendarActivityCrudDependency<DailyActivityDto> dependency) {
    // A null return from the module becomes a NullPointerException here instead of an empty CRUD
    // binding.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityDayCrud$calendar_release(dependency));
  }
}
