/*
 * Dagger factory for the mapper that turns an employee list result into a PagedListResult of
 * EmployeeItem. The module's provide method takes no arguments, so this factory needs only the
 * module instance.
 */
package ru.gardetra.sbis.calendar.calendar_schedule.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import ru.gardetra.sbis.calendar.generated.ListResultOfEmployeeItemEmployeeItem;
import ru.gardetra.sbis.employees.generated.EmployeeItem;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_schedule.di.ScheduleScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduleModule_ProvideListMapper$calendar_schedule_releaseFactory implements Factory<Function<ListResultOfEmployeeItemEmployeeItem, PagedListResult<EmployeeItem>>> {
  private final ScheduleModule module;

  public ScheduleModule_ProvideListMapper$calendar_schedule_releaseFactory(ScheduleModule module) {
    this.module = module;
  }

  @Override
  public Function<ListResultOfEmployeeItemEmployeeItem, PagedListResult<EmployeeItem>> get() {
    // Each get calls the module again; sharing one mapper depends on the DoubleCheck wrapper in
    // the component.
    return provideListMapper$calendar_schedule_release(module);
  }

  public static ScheduleModule_ProvideListMapper$calendar_schedule_releaseFactory create(
      ScheduleModule module) {
    return new ScheduleModule_ProvideListMapper$calendar_schedule_releaseFactory(module);
  }

  public static Function<ListResultOfEmployeeItemEmployeeItem, PagedListResult<EmployeeItem>> provideListMapper$calendar_schedule_release(
      ScheduleModule instance) {
    // checkNotNullFromProvides rejects a null mapper by throwing NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideListMapper$calendar_schedule_release());
  }
}
