/*
 * Produces a CalendarEventsCommandWrapper by handing a CalendarEventsCrud to the module's
 * provideEventsCommandWrapper. get() pulls the CRUD object from its provider on each call, the
 * same type PlanVacationCardModule_ProvideEventsCrudFactory supplies, then delegates to the static
 * method.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crud.event_controller.CalendarEventsCommandWrapper;
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.plan_vacation.di.PlanVacationCardScope")
@QualifierMetadata
@DaggerGenerated
public final class PlanVacationCardModule_ProvideEventsCommandWrapperFactory implements Factory<CalendarEventsCommandWrapper> {
  private final PlanVacationCardModule module;

  /**
   * Source of the CRUD dependency; it is not read until get() runs.
   */
  private final Provider<CalendarEventsCrud> crudProvider;

  public PlanVacationCardModule_ProvideEventsCommandWrapperFactory(PlanVacationCardModule module,
      Provider<CalendarEventsCrud> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public CalendarEventsCommandWrapper get() {
    return provideEventsCommandWrapper(module, crudProvider.get());
  }

  public static PlanVacationCardModule_ProvideEventsCommandWrapperFactory create(
      PlanVacationCardModule module, Provider<CalendarEventsCrud> crudProvider) {
    return new PlanVacationCardModule_ProvideEventsCommandWrapperFactory(module, crudProvider);
  }

  /**
   * Static so the module method can be called with an already resolved CRUD object, without going
   * through a provider.
   */
  public static CalendarEventsCommandWrapper provideEventsCommandWrapper(PlanVacationCardModule instance,
      CalendarEventsCrud crud) {
    // A null result from the module fails fast with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEventsCommandWrapper(crud));
  }
}
