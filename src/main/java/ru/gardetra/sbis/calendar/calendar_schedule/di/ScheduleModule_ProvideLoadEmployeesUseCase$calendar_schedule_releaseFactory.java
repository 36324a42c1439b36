/*
 * Creates LoadEmployeesUseCase objects for a Dagger graph by fetching an employee filter CRUD from
 * its provider and passing it to the matching ScheduleModule method. The static create and provide
 * methods let a component either build this factory or call the module directly with an instance
 * it already holds.
 */
package ru.gardetra.sbis.calendar.calendar_schedule.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.usecase.profiles.LoadEmployeesUseCase;
import ru.gardetra.sbis.crud.employees_controller.CalendarEmployeesFilterCrud;
import ru.gardetra.sbis.employees.generated.EmployeeItem;

/**
 * The factory keeps no instance of its own: every get() calls the module method again. Any reuse
 * inside ScheduleScope has to come from whatever wraps this factory.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_schedule.di.ScheduleScope")
@QualifierMetadata
@DaggerGenerated
public final class ScheduleModule_ProvideLoadEmployeesUseCase$calendar_schedule_releaseFactory implements Factory<LoadEmployeesUseCase> {
  private final ScheduleModule module;

  /**
   * This is read only inside get(), so the CRUD is fetched when the use case is requested, not
   * when the factory is built.
   */
  private final Provider<CalendarEmployeesFilterCrud<EmployeeItem>> crudProvider;

  public ScheduleModule_ProvideLoadEmployeesUseCase$calendar_schedule_releaseFactory(
      ScheduleModule module,
      Provider<CalendarEmployeesFilterCrud<EmployeeItem>> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public LoadEmployeesUseCase get() {
    // Each call asks crudProvider for a value first, so whether the CRUD is shared or new depends
    // on that provider.
    return provideLoadEmployeesUseCase$calendar_schedule_release(module, crudProvider.get());
  }

  public static ScheduleModule_ProvideLoadEmployeesUseCase$calendar_schedule_releaseFactory create(
      ScheduleModule module,
      Provider<CalendarEmployeesFilterCrud<EmployeeItem>> crudProvider) {
    return new ScheduleModule_ProvideLoadEmployeesUseCase$calendar_schedule_releaseFactory(module, crudProvider);
  }

  public static LoadEmployeesUseCase provideLoadEmployeesUseCase$calendar_schedule_release(
      ScheduleModule module, CalendarEmployeesFilterCrud<EmployeeItem> crud) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so callers never receive null.
    return Preconditions.checkNotNullFromProvides(module.provideLoadEmployeesUseCase$calendar_schedule_release(crud));
  }
}
