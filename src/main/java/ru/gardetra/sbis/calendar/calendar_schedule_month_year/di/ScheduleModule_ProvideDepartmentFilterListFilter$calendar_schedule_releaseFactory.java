/*
 * Creates a CalendarDepartmentFilterListFilter on top of the department filter CRUD over BaseItem
 * of DepartmentItem. get takes the CRUD from its provider and passes it with ScheduleModule to the
 * static method. That method asks the module for the filter and refuses a null result.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_month_year.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.data.DepartmentItem;
import ru.gardetra.sbis.common.data.model.base.BaseItem;
import ru.gardetra.sbis.crud.department_controller.CalendarDepartmentFilterCrud;
import ru.gardetra.sbis.crud.department_controller.CalendarDepartmentFilterListFilter;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_schedule_month_year.di.ScheduleScope")
@QualifierMetadata
@DaggerGenerated
public final class ScheduleModule_ProvideDepartmentFilterListFilter$calendar_schedule_releaseFactory implements Factory<CalendarDepartmentFilterListFilter> {
  private final ScheduleModule module;

  /**
   * The CRUD is resolved per get call, so whether separate filters share one CRUD depends on what
   * this provider returns.
   */
  private final Provider<CalendarDepartmentFilterCrud<BaseItem<DepartmentItem>>> crudProvider;

  public ScheduleModule_ProvideDepartmentFilterListFilter$calendar_schedule_releaseFactory(
      ScheduleModule module,
      Provider<CalendarDepartmentFilterCrud<BaseItem<DepartmentItem>>> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public CalendarDepartmentFilterListFilter get() {
    // Each call produces a new request to the module; nothing is stored between calls.
    return provideDepartmentFilterListFilter$calendar_schedule_release(module, crudProvider.get());
  }

  public static ScheduleModule_ProvideDepartmentFilterListFilter$calendar_schedule_releaseFactory create(
      ScheduleModule module,
      Provider<CalendarDepartmentFilterCrud<BaseItem<DepartmentItem>>> crudProvider) {
    return new ScheduleModule_ProvideDepartmentFilterListFilter$calendar_schedule_releaseFactory(module, crudProvider);
  }

  public static CalendarDepartmentFilterListFilter provideDepartmentFilterListFilter$calendar_schedule_release(
      ScheduleModule instance, CalendarDepartmentFilterCrud<BaseItem<DepartmentItem>> crud) {
    // The CRUD argument is not null-checked here; only the filter the module returns is.
    return Preconditions.checkNotNullFromProvides(instance.provideDepartmentFilterListFilter$calendar_schedule_release(crud));
  }
}
