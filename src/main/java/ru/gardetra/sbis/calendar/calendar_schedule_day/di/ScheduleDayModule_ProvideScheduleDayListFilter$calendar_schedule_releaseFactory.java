/*
 * Supplies the CalendarWorkingScheduleListFilter by asking ScheduleDayModule to derive it from the
 * DaySchedule working-schedule CRUD. get() resolves the CRUD through its Provider, then calls the
 * static provide method, which passes it to the module and null-checks the result. No filter is
 * cached here, so each get() resolves the CRUD and asks the module again.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_day.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.calendar_schedule_day.data.DaySchedule;
import ru.gardetra.sbis.crud.working_schedule_controller.CalendarWorkingScheduleCrud;
import ru.gardetra.sbis.crud.working_schedule_controller.CalendarWorkingScheduleListFilter;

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
public final class ScheduleDayModule_ProvideScheduleDayListFilter$calendar_schedule_releaseFactory implements Factory<CalendarWorkingScheduleListFilter> {
  private final ScheduleDayModule module;

  // This is the same DaySchedule CRUD type that the interactor factory takes, so the filter and
  // the interactor are both built from that CRUD binding.
  private final Provider<CalendarWorkingScheduleCrud<DaySchedule>> crudProvider;

  public ScheduleDayModule_ProvideScheduleDayListFilter$calendar_schedule_releaseFactory(
      ScheduleDayModule module, Provider<CalendarWorkingScheduleCrud<DaySchedule>> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public CalendarWorkingScheduleListFilter get() {
    return provideScheduleDayListFilter$calendar_schedule_release(module, crudProvider.get());
  }

  public static ScheduleDayModule_ProvideScheduleDayListFilter$calendar_schedule_releaseFactory create(
      ScheduleDayModule module, Provider<CalendarWorkingScheduleCrud<DaySchedule>> crudProvider) {
    return new ScheduleDayModule_ProvideScheduleDayListFilter$calendar_schedule_releaseFactory(module, crudProvider);
  }

  public static CalendarWorkingScheduleListFilter provideScheduleDayListFilter$calendar_schedule_release(
      ScheduleDayModule instance, CalendarWorkingScheduleCrud<DaySchedule> crud) {
    // A null filter from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleDayListFilter$calendar_schedule_release(crud));
  }
}
