/*
 * Returns the GroupOfDaysMapper that ScheduleModule builds with no inputs. get simply forwards to
 * the static method, which calls the module and null-checks the result.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_month_year.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.days_controller.GroupOfDaysMapper;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_schedule_month_year.di.ScheduleScope")
@QualifierMetadata
@DaggerGenerated
public final class ScheduleModule_ProvideGroupOfDaysMapper$calendar_schedule_releaseFactory implements Factory<GroupOfDaysMapper> {
  private final ScheduleModule module;

  public ScheduleModule_ProvideGroupOfDaysMapper$calendar_schedule_releaseFactory(
      ScheduleModule module) {
    this.module = module;
  }

  @Override
  public GroupOfDaysMapper get() {
    // With no providers to resolve, each call reaches the module method directly and returns its
    // fresh result.
    return provideGroupOfDaysMapper$calendar_schedule_release(module);
  }

  public static ScheduleModule_ProvideGroupOfDaysMapper$calendar_schedule_releaseFactory create(
      ScheduleModule module) {
    return new ScheduleModule_ProvideGroupOfDaysMapper$calendar_schedule_releaseFactory(module);
  }

  public static GroupOfDaysMapper provideGroupOfDaysMapper$calendar_schedule_release(
      ScheduleModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGroupOfDaysMapper$calendar_schedule_release());
  }
}
