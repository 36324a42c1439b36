/*
 * Provides a GroupOfDaysMapper directly from CalendarMainModule with no other inputs, so get()
 * needs only the module held since construction.
 */
package ru.gardetra.sbis.calendar.ui.calendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.days_controller.GroupOfDaysMapper;

@ScopeMetadata("ru.gardetra.sbis.calendar.ui.calendar.di.CalendarMainScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarMainModule_ProvideGroupOfDaysMapper$calendar_releaseFactory implements Factory<GroupOfDaysMapper> {
  // The module whose method builds the mapper; only the constructor, called directly or through
  // create(), sets it.
  private final CalendarMainModule module;

  public CalendarMainModule_ProvideGroupOfDaysMapper$calendar_releaseFactory(
      CalendarMainModule module) {
    this.module = module;
  }

  @Override
  public GroupOfDaysMapper get() {
    return provideGroupOfDaysMapper$calendar_release(module);
  }

  public static CalendarMainModule_ProvideGroupOfDaysMapper$calendar_releaseFactory create(
      CalendarMainModule module) {
    return new CalendarMainModule_ProvideGroupOfDaysMapper$calendar_releaseFactory(module);
  }

  public static GroupOfDaysMapper provideGroupOfDaysMapper$calendar_release(
      CalendarMainModule instance) {
    // The module is asked again on each call, and a null result throws rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupOfDaysMapper$calendar_release());
  }
}
