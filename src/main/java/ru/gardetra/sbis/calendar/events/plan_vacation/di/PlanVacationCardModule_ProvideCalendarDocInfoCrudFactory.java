/*
 * Builds a CalendarDocInfoCrud from the module's no-argument provideCalendarDocInfoCrud method and
 * has no other dependencies.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.docinfo_controller.CalendarDocInfoCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.plan_vacation.di.PlanVacationCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlanVacationCardModule_ProvideCalendarDocInfoCrudFactory implements Factory<CalendarDocInfoCrud> {
  private final PlanVacationCardModule module;

  public PlanVacationCardModule_ProvideCalendarDocInfoCrudFactory(PlanVacationCardModule module) {
    this.module = module;
  }

  // Calls the module on each get; the component wraps this factory in DoubleCheck, so one crud
  // exists per component.
  @Override
  public CalendarDocInfoCrud get() {
    return provideCalendarDocInfoCrud(module);
  }

  public static PlanVacationCardModule_ProvideCalendarDocInfoCrudFactory create(
      PlanVacationCardModule module) {
    return new PlanVacationCardModule_ProvideCalendarDocInfoCrudFactory(module);
  }

  public static CalendarDocInfoCrud provideCalendarDocInfoCrud(PlanVacationCardModule instance) {
    // A null result from the module becomes a NullPointerException here instead of reaching the
    // store factory.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarDocInfoCrud());
  }
}
