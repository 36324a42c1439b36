/*
 * Dagger factory that supplies the CalendarDaysCrud for GroupOfDays: get pulls a
 * CalendarDaysCrudDependency from its provider and passes it, through the static provide method,
 * to the module's provideCalendarDaysCrud method. The dependency type it asks for is the one the
 * ProvideCalendarDaysDependency factory returns, so the two form a chain.
 */
package ru.gardetra.sbis.calendar.calendar_map.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.generated.GroupOfDays;
import ru.gardetra.sbis.crud.days_controller.CalendarDaysCrud;
import ru.gardetra.sbis.crud.days_controller.contract.CalendarDaysCrudDependency;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_map.di.CalendarMapScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityDaysPickerDomainModule_ProvideCalendarDaysCrud$calendar_map_releaseFactory implements Factory<CalendarDaysCrud<GroupOfDays>> {
  private final ActivityDaysPickerDomainModule module;

  private final Provider<CalendarDaysCrudDependency<GroupOfDays>> dependencyProvider;

  public ActivityDaysPickerDomainModule_ProvideCalendarDaysCrud$calendar_map_releaseFactory(
      ActivityDaysPickerDomainModule module,
      Provider<CalendarDaysCrudDependency<GroupOfDays>> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  // Holds no cached result: each call asks the provider again and calls the module again.
  @Override
  public CalendarDaysCrud<GroupOfDays> get() {
    return provideCalendarDaysCrud$calendar_map_release(module, dependencyProvider.get());
  }

  public static ActivityDaysPickerDomainModule_ProvideCalendarDaysCrud$calendar_map_releaseFactory create(
      ActivityDaysPickerDomainModule module,
      Provider<CalendarDaysCrudDependency<GroupOfDays>> dependencyProvider) {
    return new ActivityDaysPickerDomainModule_ProvideCalendarDaysCrud$calendar_map_releaseFactory(module, dependencyProvider);
  }

  // Usable without providers when the dependency is already at hand; a null from the module
  // becomes a NullPointerException here instead of an injected null.
  public static CalendarDaysCrud<GroupOfDays> provideCalendarDaysCrud$calendar_map_release(
      ActivityDaysPickerDomainModule module,
      CalendarDaysCrudDependency<GroupOfDays> dependency) {
    return Preconditions.checkNotNullFromProvides(module.provideCalendarDaysCrud$calendar_map_release(dependency));
  }
}
