/*
 * Produces the CalendarDepartmentFilterCrud over BaseItem<DepartmentItem>. get() resolves a
 * Context and a CalendarDepartmentFilterCrudDependency of the same item type, in that order, and
 * passes them to the module's provide method; the result must be non-null. The item type parameter
 * has to match between the dependency and the crud, since the module method receives the one and
 * returns the other.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_day.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.data.DepartmentItem;
import ru.gardetra.sbis.common.data.model.base.BaseItem;
import ru.gardetra.sbis.crud.department_controller.CalendarDepartmentFilterCrud;
import ru.gardetra.sbis.crud.department_controller.contract.CalendarDepartmentFilterCrudDependency;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_schedule_day.di.ScheduleDayScope")
@QualifierMetadata
@DaggerGenerated
public final class ScheduleDayModule_ProvideDepartmentFilterCrud$calendar_schedule_releaseFactory implements Factory<CalendarDepartmentFilterCrud<BaseItem<DepartmentItem>>> {
  private final ScheduleDayModule module;

  private final Provider<Context> contextProvider;

  /**
   * This is the same type the department filter dependency factory returns, so that factory's
   * output can be fed in here.
   */
  private final Provider<CalendarDepartmentFilterCrudDependency<BaseItem<DepartmentItem>>> dependencyProvider;

  public ScheduleDayModule_ProvideDepartmentFilterCrud$calendar_schedule_releaseFactory(
      ScheduleDayModule module, Provider<Context> contextProvider,
      Provider<CalendarDepartmentFilterCrudDependency<BaseItem<DepartmentItem>>> dependencyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
  }

  public static ScheduleDayModule_ProvideDepartmentFilterCrud$calendar_schedule_releaseFactory create(
      ScheduleDayModule module, Provider<Context> contextProvider,
      Provider<CalendarDepartmentFilterCrudDependency<BaseItem<DepartmentItem>>> dependencyProvider) {
    return new ScheduleDayModule_ProvideDepartmentFilterCrud$calendar_schedule_releaseFactory(module, contextProvider, dependencyProvider);
  }

  public static CalendarDepartmentFilterCrud<BaseItem<DepartmentItem>> provideDepartmentFilterCrud$calendar_schedule_release(
      ScheduleDayModule instance, Context context,
      CalendarDepartmentFilterCrudDependency<BaseItem<DepartmentItem>> calendarDepartmentFilterCrudDependency) {
    // Both arguments are passed on as received; the non-null check applies only to the module's
    // return value.
    return Preconditions.checkNotNullFromProvides(instance.provideDepartmentFilterCrud$calendar_schedule_release(context, calendarDepartmentFilterCrudDependency));
  }

  @Override
  public CalendarDepartmentFilterCrud<BaseItem<DepartmentItem>> get() {
    return provideDepartmentFilterCrud$calendar_schedule_release(module, contextProvider.get(), dependencyProvider.get());
  }
}
