/*
 * Dagger factory that supplies the CalendarDaysCrudDependency for GroupOfDays by handing a
 * GroupOfDaysMapper from its provider to the module's provideCalendarDaysDependency method. Its
 * output type matches what the ProvideCalendarDaysCrud factory requests, and its input type
 * matches what the ProvideGroupOfDaysMapper factory returns, which places it in the middle of that
 * chain.
 */
package ru.gardetra.sbis.calendar.calendar_map.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.generated.GroupOfDays;
import ru.gardetra.sbis.crud.days_controller.GroupOfDaysMapper;
import ru.gardetra.sbis.crud.days_controller.contract.CalendarDaysCrudDependency;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_map.di.CalendarMapScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityDaysPickerDomainModule_ProvideCalendarDaysDependency$calendar_map_releaseFactory implements Factory<CalendarDaysCrudDependency<GroupOfDays>> {
  private final ActivityDaysPickerDomainModule module;

  private final Provider<GroupOfDaysMapper> groupOfDaysMapperProvider;

  public ActivityDaysPickerDomainModule_ProvideCalendarDaysDependency$calendar_map_releaseFactory(
      ActivityDaysPickerDomainModule module,
      Provider<GroupOfDaysMapper> groupOfDaysMapperProvider) {
    this.module = module;
    this.groupOfDaysMapperProvider = groupOfDaysMapperProvider;
  }

  // The mapper is fetched on every call, before the module method runs, and nothing is kept
  // between calls.
  @Override
  public CalendarDaysCrudDependency<GroupOfDays> get() {
    return provideCalendarDaysDependency$calendar_map_release(module, groupOfDaysMapperProvider.get());
  }

  public static ActivityDaysPickerDomainModule_ProvideCalendarDaysDependency$calendar_map_releaseFactory create(
      ActivityDaysPickerDomainModule module,
      Provider<GroupOfDaysMapper> groupOfDaysMapperProvider) {
    return new ActivityDaysPickerDomainModule_ProvideCalendarDaysDependency$calendar_map_releaseFactory(module, groupOfDaysMapperProvider);
  }

  // Shared by get and by callers that already hold a mapper; checkNotNullFromProvides rejects a
  // null from the module with a NullPointerException.
  public static CalendarDaysCrudDependency<GroupOfDays> provideCalendarDaysDependency$calendar_map_release(
      ActivityDaysPickerDomainModule module, GroupOfDaysMapper groupOfDaysMapper) {
    return Preconditions.checkNotNullFromProvides(module.provideCalendarDaysDependency$calendar_map_release(groupOfDaysMapper));
  }
}
