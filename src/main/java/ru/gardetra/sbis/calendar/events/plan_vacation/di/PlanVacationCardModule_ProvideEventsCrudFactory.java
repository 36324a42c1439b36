/*
 * Supplies the CalendarEventsCrud from the module's no-argument provideEventsCrud, with no other
 * dependencies. Each get() call invokes the module method again, so whether callers share one
 * instance depends on the module or on scoping outside this class.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud;

/**
 * The recorded scope name ties this binding to PlanVacationCardScope.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.events.plan_vacation.di.PlanVacationCardScope")
@QualifierMetadata
@DaggerGenerated
public final class PlanVacationCardModule_ProvideEventsCrudFactory implements Factory<CalendarEventsCrud> {
  private final PlanVacationCardModule module;

  public PlanVacationCardModule_ProvideEventsCrudFactory(PlanVacationCardModule module) {
    this.module = module;
  }

  @Override
  public CalendarEventsCrud get() {
    return provideEventsCrud(module);
  }

  public static PlanVacationCardModule_ProvideEventsCrudFactory create(PlanVacationCardModule module) {
    return new PlanVacationCardModule_ProvideEventsCrudFactory(module);
  }

  public static CalendarEventsCrud provideEventsCrud(PlanVacationCardModule instance) {
    // checkNotNullFromProvides turns a null result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEventsCrud());
  }
}
