/*
 * Dagger factory that supplies the GroupOfDaysMapper, the start of the days chain: it needs no
 * other binding, so it holds only the module and get goes straight to the static provide method.
 */
package ru.gardetra.sbis.calendar.calendar_map.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.days_controller.GroupOfDaysMapper;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_map.di.CalendarMapScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityDaysPickerDomainModule_ProvideGroupOfDaysMapper$calendar_map_releaseFactory implements Factory<GroupOfDaysMapper> {
  private final ActivityDaysPickerDomainModule module;

  public ActivityDaysPickerDomainModule_ProvideGroupOfDaysMapper$calendar_map_releaseFactory(
      ActivityDaysPickerDomainModule module) {
    this.module = module;
  }

  // Calls the module each time; whether the same mapper comes back depends on the module method.
  @Override
  public GroupOfDaysMapper get() {
    return provideGroupOfDaysMapper$calendar_map_release(module);
  }

  public static ActivityDaysPickerDomainModule_ProvideGroupOfDaysMapper$calendar_map_releaseFactory create(
      ActivityDaysPickerDomainModule module) {
    return new ActivityDaysPickerDomainModule_ProvideGroupOfDaysMapper$calendar_map_releaseFactory(module);
  }

  // A null returned by the module is turned into a NullPointerException rather than passed on.
  public static GroupOfDaysMapper provideGroupOfDaysMapper$calendar_map_release(
      ActivityDaysPickerDomainModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideGroupOfDaysMapper$calendar_map_release());
  }
}
