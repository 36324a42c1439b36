/*
 * Supplies the function that converts a working schedule list result into a paged list of
 * DaySchedule values. It needs no other dependency, so get() simply passes the stored
 * ScheduleDayModule to the static provide method, which calls the module and null-checks the
 * result. No instance is kept between calls, so each get() asks the module again.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_day.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import ru.gardetra.sbis.calendar.calendar_schedule_day.data.DaySchedule;
import ru.gardetra.sbis.calendar.generated.ListResultOfWorkingScheduleWorkingScheduleMetadata;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;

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
public final class ScheduleDayModule_ProvideMapper$calendar_schedule_releaseFactory implements Factory<Function<ListResultOfWorkingScheduleWorkingScheduleMetadata, PagedListResult<DaySchedule>>> {
  private final ScheduleDayModule module;

  public ScheduleDayModule_ProvideMapper$calendar_schedule_releaseFactory(ScheduleDayModule module) {
    this.module = module;
  }

  @Override
  public Function<ListResultOfWorkingScheduleWorkingScheduleMetadata, PagedListResult<DaySchedule>> get(
      ) {
    return provideMapper$calendar_schedule_release(module);
  }

  public static ScheduleDayModule_ProvideMapper$calendar_schedule_releaseFactory create(
      ScheduleDayModule module) {
    return new ScheduleDayModule_ProvideMapper$calendar_schedule_releaseFactory(module);
  }

  // Being static, this lets a caller holding a ScheduleDayModule obtain the function without
  // creating a factory, and it still applies the same null check.
  public static Function<ListResultOfWorkingScheduleWorkingScheduleMetadata, PagedListResult<DaySchedule>> provideMapper$calendar_schedule_release(
      ScheduleDayModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapper$calendar_schedule_release());
  }
}
