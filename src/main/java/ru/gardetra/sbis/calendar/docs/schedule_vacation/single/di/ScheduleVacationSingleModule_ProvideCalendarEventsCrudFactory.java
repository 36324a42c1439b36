/*
 * Supplies the CalendarEventsCrud built by the module's provideCalendarEventsCrud method, taking
 * no inputs other than the module itself. get() and the static helper both lead to that one module
 * call, and the helper wraps it in a non-null check. The result is not stored, so repeated get()
 * calls reach the module each time.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.docs.schedule_vacation.single.di.ScheduleVacationSingle")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduleVacationSingleModule_ProvideCalendarEventsCrudFactory implements Factory<CalendarEventsCrud> {
  private final ScheduleVacationSingleModule module;

  public ScheduleVacationSingleModule_ProvideCalendarEventsCrudFactory(
      ScheduleVacationSingleModule module) {
    this.module = module;
  }

  @Override
  public CalendarEventsCrud get() {
    // Delegates to the static helper so both entry points share one null check.
    return provideCalendarEventsCrud(module);
  }

  public static ScheduleVacationSingleModule_ProvideCalendarEventsCrudFactory create(
      ScheduleVacationSingleModule module) {
    return new ScheduleVacationSingleModule_ProvideCalendarEventsCrudFactory(module);
  }

  public static CalendarEventsCrud provideCalendarEventsCrud(ScheduleVacationSingleModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarEventsCrud());
  }
}
