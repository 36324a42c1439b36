/*
 * Supplies a GroupOfDaysMapper from CalendarMapDaysPickerDomainModule. The mapper needs no other
 * dependency, so get() only calls the module through the static provide method, which throws if
 * the module returns null.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.days_controller.GroupOfDaysMapper;

@ScopeMetadata("ru.gardetra.sbis.calendar.screens.calendar_map.di.CalendarMapMviScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarMapDaysPickerDomainModule_ProvideGroupOfDaysMapper$calendar_map_releaseFactory implements Factory<GroupOfDaysMapper> {
  private final CalendarMapDaysPickerDomainModule module;

  public CalendarMapDaysPickerDomainModule_ProvideGroupOfDaysMapper$calendar_map_releaseFactory(
      CalendarMapDaysPickerDomainModule module) {
    this.module = module;
  }

  @Override
  public GroupOfDaysMapper get() {
    return provideGroupOfDaysMapper$calendar_map_release(module);
  }

  public static CalendarMapDaysPickerDomainModule_ProvideGroupOfDaysMapper$calendar_map_releaseFactory create(
      CalendarMapDaysPickerDomainModule module) {
    return new CalendarMapDaysPickerDomainModule_ProvideGroupOfDaysMapper$calendar_map_releaseFactory(module);
  }

  public static GroupOfDaysMapper provideGroupOfDaysMapper$calendar_map_release(
      CalendarMapDaysPickerDomainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGroupOfDaysMapper$calendar_map_release());
  }
}
