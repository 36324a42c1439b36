/*
 * Supplies the converter from a working-schedule result page with its metadata to a
 * PagedListResult of WorkingSchedule, obtained from ScheduleModule. Unlike the other factories
 * here it takes no Provider, because the module method has no parameters, so the module alone is
 * stored and used.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_month_year.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import ru.gardetra.sbis.calendar.calendar_schedule_month_year.data.WorkingSchedule;
import ru.gardetra.sbis.calendar.generated.ListResultOfWorkingScheduleWorkingScheduleMetadata;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_schedule_month_year.di.ScheduleScope")
public final class ScheduleModule_ProvideMapper$calendar_schedule_releaseFactory implements Factory<Function<ListResultOfWorkingScheduleWorkingScheduleMetadata, PagedListResult<WorkingSchedule>>> {
  private final ScheduleModule module;

  public ScheduleModule_ProvideMapper$calendar_schedule_releaseFactory(ScheduleModule module) {
    this.module = module;
  }

  @Override
  public Function<ListResultOfWorkingScheduleWorkingScheduleMetadata, PagedListResult<WorkingSchedule>> get() {
    // Delegates to the static method so that the null check also applies on this path; nothing is
    // kept between calls.
    return provideMapper$calendar_schedule_release(module);
  }

  public static ScheduleModule_ProvideMapper$calendar_schedule_releaseFactory create(
      ScheduleModule module) {
    return new ScheduleModule_ProvideMapper$calendar_schedule_releaseFactory(module);
  }

  public static Function<ListResultOfWorkingScheduleWorkingScheduleMetadata, PagedListResult<WorkingSchedule>> provideMapper$calendar_schedule_release(
      ScheduleModule module) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideMapper$calendar_schedule_release());
  }
}
