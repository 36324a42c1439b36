/*
 * Supplies a CalendarDaysCrudDependency for GroupOfDays by asking CalendarYearPickerModule to
 * build it from a GroupOfDaysMapper. get() resolves the mapper through its provider first and then
 * calls the module. The static provide method accepts a mapper already in hand. ScopeMetadata
 * marks the binding as belonging to CalendarYearPickerScope, so within that scope the component
 * reuses a single result instead of calling get() each time.
 */
package ru.gardetra.sbis.calendar.yearpicker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.generated.GroupOfDays;
import ru.gardetra.sbis.crud.days_controller.GroupOfDaysMapper;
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
public final class CalendarYearPickerModule_ProvideCalendarDaysCrudDependencyFactory implements Factory<CalendarDaysCrudDependency<GroupOfDays>> {
  private final CalendarYearPickerModule module;

  // Supplies the mapper that the module turns into the dependency.
  private final Provider<GroupOfDaysMapper> mapperProvider;

  public CalendarYearPickerModule_ProvideCalendarDaysCrudDependencyFactory(
      CalendarYearPickerModule module, Provider<GroupOfDaysMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CalendarDaysCrudDependency<GroupOfDays> get() {
    // The mapper is resolved before the module is called; a failure inside the mapper provider
    // stops the call before the module runs.
    return provideCalendarDaysCrudDependency(module, mapperProvider.get());
  }

  public static CalendarYearPickerModule_ProvideCalendarDaysCrudDependencyFactory create(
      CalendarYearPickerModule module, Provider<GroupOfDaysMapper> mapperProvider) {
    return new CalendarYearPickerModule_ProvideCalendarDaysCrudDependencyFactory(module, mapperProvider);
  }

  public static CalendarDaysCrudDependency<GroupOfDays> provideCalendarDaysCrudDependency(
      CalendarYearPickerModule instance, GroupOfDaysMapper mapper) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null dependency never reaches anything that consumes it.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarDaysCrudDependency(mapper));
  }
}
