/*
 * Produces the CalendarDaysCrud for GroupOfDays, one step after the dependency factory. get()
 * pulls the CalendarDaysCrudDependency from dependencyProvider and passes it to
 * CalendarYearPickerModule.provideCalendarDaysCrud. Like the other factories here, it is scoped to
 * CalendarYearPickerScope, so one crud instance is shared within that scope.
 */
package ru.gardetra.sbis.calendar.yearpicker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.generated.GroupOfDays;
import ru.gardetra.sbis.crud.days_controller.CalendarDaysCrud;
import ru.gardetra.sbis.crud.days_controller.contract.CalendarDaysCrudDependency;

@ScopeMetadata("ru.gardetra.sbis.calendar.yearpicker.di.CalendarYearPickerScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarYearPickerModule_ProvideCalendarDaysCrudFactory implements Factory<CalendarDaysCrud<GroupOfDays>> {
  private final CalendarYearPickerModule module;

  // Provides the dependency that is itself built from the GroupOfDaysMapper, so resolving it can
  // pull in the mapper as well.
  private final Provider<CalendarDaysCrudDependency<GroupOfDays>> dependencyProvider;

  public CalendarYearPickerModule_ProvideCalendarDaysCrudFactory(
      CalendarYearPickerModule module,
      Provider<CalendarDaysCrudDependency<GroupOfDays>> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CalendarDaysCrud<GroupOfDays> get() {
    // The dependency is resolved first, and the crud cannot be built until it is available.
    return provideCalendarDaysCrud(module, dependencyProvider.get());
  }

  public static CalendarYearPickerModule_ProvideCalendarDaysCrudFactory create(
      CalendarYearPickerModule module,
      Provider<CalendarDaysCrudDependency<GroupOfDays>> dependencyProvider) {
    return new CalendarYearPickerModule_ProvideCalendarDaysCrudFactory(module, dependencyProvider);
  }

  public static CalendarDaysCrud<GroupOfDays> provideCalendarDaysCrud(
      CalendarYearPickerModule instance, CalendarDaysCrudDependency<GroupOfDays> dependency) {
    // A null crud from the module becomes a NullPointerException here instead of being handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarDaysCrud(dependency));
  }
}
