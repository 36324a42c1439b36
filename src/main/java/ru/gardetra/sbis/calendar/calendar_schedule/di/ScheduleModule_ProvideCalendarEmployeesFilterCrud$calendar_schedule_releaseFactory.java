/*
 * Dagger factory that produces the employees filter crud by calling the module's provide method
 * with a context and a filter crud dependency, both taken from providers. get resolves both
 * providers on every call, so on its own each call builds a new crud. The component wraps this
 * factory in DoubleCheck to keep a single instance.
 */
package ru.gardetra.sbis.calendar.calendar_schedule.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crud.employees_controller.CalendarEmployeesFilterCrud;
import ru.gardetra.sbis.crud.employees_controller.contract.CalendarEmployeesFilterCrudDependency;
import ru.gardetra.sbis.employees.generated.EmployeeItem;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_schedule.di.ScheduleScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduleModule_ProvideCalendarEmployeesFilterCrud$calendar_schedule_releaseFactory implements Factory<CalendarEmployeesFilterCrud<EmployeeItem>> {
  private final ScheduleModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CalendarEmployeesFilterCrudDependency<EmployeeItem>> dependencyProvider;

  public ScheduleModule_ProvideCalendarEmployeesFilterCrud$calendar_schedule_releaseFactory(
      ScheduleModule module, Provider<Context> contextProvider,
      Provider<CalendarEmployeesFilterCrudDependency<EmployeeItem>> dependencyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CalendarEmployeesFilterCrud<EmployeeItem> get() {
    // Both providers are resolved here at get time, not in the constructor, so creating the
    // factory builds no objects.
    return provideCalendarEmployeesFilterCrud$calendar_schedule_release(module, contextProvider.get(), dependencyProvider.get());
  }

  // The entry point the component uses; it only wraps the constructor.
  public static ScheduleModule_ProvideCalendarEmployeesFilterCrud$calendar_schedule_releaseFactory create(
      ScheduleModule module, Provider<Context> contextProvider,
      Provider<CalendarEmployeesFilterCrudDependency<EmployeeItem>> dependencyProvider) {
    return new ScheduleModule_ProvideCalendarEmployeesFilterCrud$calendar_schedule_releaseFactory(module, contextProvider, dependencyProvider);
  }

  public static CalendarEmployeesFilterCrud<EmployeeItem> provideCalendarEmployeesFilterCrud$calendar_schedule_release(
      ScheduleModule instance, Context context,
      CalendarEmployeesFilterCrudDependency<EmployeeItem> dependency) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // consumers never receive a null crud.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarEmployeesFilterCrud$calendar_schedule_release(context, dependency));
  }
}
