/*
 * Supplies the CalendarDocInfoCrud that the module's provideCalendarDocInfoCrud method returns.
 * The module is the only input: get() forwards to the static helper, which calls the module and
 * refuses a null result. No instance is kept here, so every get() calls the module again.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.docinfo_controller.CalendarDocInfoCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.docs.schedule_vacation.single.di.ScheduleVacationSingle")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduleVacationSingleModule_ProvideCalendarDocInfoCrudFactory implements Factory<CalendarDocInfoCrud> {
  private final ScheduleVacationSingleModule module;

  public ScheduleVacationSingleModule_ProvideCalendarDocInfoCrudFactory(ScheduleVacationSingleModule module) {
    this.module = module;
  }

  @Override
  public CalendarDocInfoCrud get() {
    return provideCalendarDocInfoCrud(module);
  }

  public static ScheduleVacationSingleModule_ProvideCalendarDocInfoCrudFactory create(
      ScheduleVacationSingleModule module) {
    return new ScheduleVacationSingleModule_ProvideCalendarDocInfoCrudFactory(module);
  }

  public static CalendarDocInfoCrud provideCalendarDocInfoCrud(ScheduleVacationSingleModule instance) {
    // A null from the module ends in a NullPointerException from checkNotNullFromProvides rather
    // than being handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarDocInfoCrud());
  }
}
