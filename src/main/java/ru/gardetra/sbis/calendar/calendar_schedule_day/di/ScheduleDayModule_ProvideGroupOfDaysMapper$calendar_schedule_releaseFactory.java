/*
 * Supplies a GroupOfDaysMapper whenever the dependency graph asks for one. get() forwards to the
 * static provide method, which asks ScheduleDayModule for the mapper and rejects a null result.
 * The factory keeps no instance, so each get() calls the module again; the scope named in the
 * annotation is only recorded as metadata here.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_day.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.days_controller.GroupOfDaysMapper;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_schedule_day.di.ScheduleDayScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ScheduleDayModule_ProvideGroupOfDaysMapper$calendar_schedule_releaseFactory implements Factory<GroupOfDaysMapper> {
  private final ScheduleDayModule module;

  public ScheduleDayModule_ProvideGroupOfDaysMapper$calendar_schedule_releaseFactory(
      ScheduleDayModule module) {
    this.module = module;
  }

  @Override
  public GroupOfDaysMapper get() {
    return provideGroupOfDaysMapper$calendar_schedule_release(module);
  }

  public static ScheduleDayModule_ProvideGroupOfDaysMapper$calendar_schedule_releaseFactory create(
      ScheduleDayModule module) {
    return new ScheduleDayModule_ProvideGroupOfDaysMapper$calendar_schedule_releaseFactory(module);
  }

  public static GroupOfDaysMapper provideGroupOfDaysMapper$calendar_schedule_release(
      ScheduleDayModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing mapper fails at injection time rather than later at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupOfDaysMapper$calendar_schedule_release());
  }
}
