/*
 * Supplies a VacationCrud to the dependency graph by calling the module's provide method, which
 * takes no inputs. The only state is the module reference given to the constructor or to create().
 */
package ru.gardetra.sbis.calendar.calendar_events_week.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.vacation_controller.VacationCrud;

/**
 * Scope is recorded as metadata; get() creates nothing itself and keeps no result, so reuse
 * depends on the module or a scoped wrapper.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_week.di.CalendarWeekScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings(
    value = {
        "unchecked",
        "rawtypes"
    }
)
public final class CalendarWeekModule_ProvideVacationCrud$calendar_events_week_releaseFactory implements Factory<VacationCrud> {
  private final CalendarWeekModule module;

  public CalendarWeekModule_ProvideVacationCrud$calendar_events_week_releaseFactory(
      CalendarWeekModule module) {
    this.module = module;
  }

  @Override
  public VacationCrud get() {
    // No dependency is resolved here, so each call goes straight to the module.
    return provideVacationCrud$calendar_events_week_release(module);
  }

  public static CalendarWeekModule_ProvideVacationCrud$calendar_events_week_releaseFactory create(
      CalendarWeekModule module) {
    return new CalendarWeekModule_ProvideVacationCrud$calendar_events_week_releaseFactory(module);
  }

  public static VacationCrud provideVacationCrud$calendar_events_week_release(
      CalendarWeekModule instance) {
    // A null from the module makes checkNotNullFromProvides throw rather than return it.
    return Preconditions.checkNotNullFromProvides(instance.provideVacationCrud$calendar_events_week_release());
  }
}
