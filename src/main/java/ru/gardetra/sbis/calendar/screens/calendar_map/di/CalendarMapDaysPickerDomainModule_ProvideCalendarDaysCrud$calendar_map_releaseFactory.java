/*
 * Supplies a CalendarDaysCrud of GroupOfDays by delegating to CalendarMapDaysPickerDomainModule.
 * get() takes a CalendarDaysCrudDependency from its provider and hands it, with the module, to the
 * static provide method. That method calls the module and rejects a null result. ScopeMetadata
 * names CalendarMapMviScope as the binding's scope, but this class itself keeps no instance
 * between calls.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.generated.GroupOfDays;
import ru.gardetra.sbis.crud.days_controller.CalendarDaysCrud;
import ru.gardetra.sbis.crud.days_controller.contract.CalendarDaysCrudDependency;

@ScopeMetadata("ru.gardetra.sbis.calendar.screens.calendar_map.di.CalendarMapMviScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarMapDaysPickerDomainModule_ProvideCalendarDaysCrud$calendar_map_releaseFactory implements Factory<CalendarDaysCrud<GroupOfDays>> {
  /**
   * The module is held as a plain instance rather than as a provider, since each get() calls a
   * method on this one object.
   */
  private final CalendarMapDaysPickerDomainModule module;

  private final Provider<CalendarDaysCrudDependency<GroupOfDays>> dependencyProvider;

  public CalendarMapDaysPickerDomainModule_ProvideCalendarDaysCrud$calendar_map_releaseFactory(
      CalendarMapDaysPickerDomainModule module,
      Provider<CalendarDaysCrudDependency<GroupOfDays>> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CalendarDaysCrud<GroupOfDays> get() {
    return provideCalendarDaysCrud$calendar_map_release(module, dependencyProvider.get());
  }

  public static CalendarMapDaysPickerDomainModule_ProvideCalendarDaysCrud$calendar_map_releaseFactory create(
      CalendarMapDaysPickerDomainModule module,
      Provider<CalendarDaysCrudDependency<GroupOfDays>> dependencyProvider) {
    return new CalendarMapDaysPickerDomainModule_ProvideCalendarDaysCrud$calendar_map_releaseFactory(module, dependencyProvider);
  }

  public static CalendarDaysCrud<GroupOfDays> provideCalendarDaysCrud$calendar_map_release(
      CalendarMapDaysPickerDomainModule instance,
      CalendarDaysCrudDependency<GroupOfDays> dependency) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive null from this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarDaysCrud$calendar_map_release(dependency));
  }
}
