/*
 * Supplies VacationCrud by calling the module's provideDependencyProviderVacationController, whose
 * result type is VacationCrud itself, not a DependencyProvider wrapper. The module is the only
 * input, and no result is held between get calls.
 */
package ru.gardetra.sbis.calendar.vacation.dict.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.vacation_controller.VacationCrud;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.vacation.dict.di.ScheduleVacationSingle")
public final class CalendarVacationDictModule_ProvideDependencyProviderVacationControllerFactory implements Factory<VacationCrud> {
  private final CalendarVacationDictModule module;

  public CalendarVacationDictModule_ProvideDependencyProviderVacationControllerFactory(
      CalendarVacationDictModule module) {
    this.module = module;
  }

  @Override
  public VacationCrud get() {
    // Delegates to the static method so that every path gets the null check.
    return provideDependencyProviderVacationController(module);
  }

  public static CalendarVacationDictModule_ProvideDependencyProviderVacationControllerFactory create(
      CalendarVacationDictModule module) {
    return new CalendarVacationDictModule_ProvideDependencyProviderVacationControllerFactory(module);
  }

  public static VacationCrud provideDependencyProviderVacationController(
      CalendarVacationDictModule instance) {
    // Throws NullPointerException if the module yields null, keeping nulls out of the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideDependencyProviderVacationController());
  }
}
