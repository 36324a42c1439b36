/*
 * Produces a CalendarDepartmentFilterCrud over BaseItem of DepartmentItem from an Android Context
 * and a matching CalendarDepartmentFilterCrudDependency. get resolves both inputs, context first,
 * and passes them with ScheduleModule to the static method. That method calls the module and
 * null-checks what it returns.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_month_year.di;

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

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_schedule_month_year.di.ScheduleScope")
@QualifierMetadata
@DaggerGenerated
public final class ScheduleModule_ProvideDepartmentFilterCrud$calendar_schedule_releaseFactory implements Factory<CalendarDepartmentFilterCrud<BaseItem<DepartmentItem>>> {
  private final ScheduleModule module;

  /**
   * The Context is looked up on every get, so the CRUD receives whichever Context the provider
   * returns at that moment.
   */
  private final Provider<Context> contextProvider;

  /**
   * Supplies the dependency object that the department CRUD is built around.
   */
  private final Provider<CalendarDepartmentFilterCrudDependency<BaseItem<DepartmentItem>>> dependencyProvider;

  public ScheduleModule_ProvideDepartmentFilterCrud$calendar_schedule_releaseFactory(
      ScheduleModule module, Provider<Context> contextProvider,
      Provider<CalendarDepartmentFilterCrudDependency<BaseItem<DepartmentItem>>> dependencyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CalendarDepartmentFilterCrud<BaseItem<DepartmentItem>> get() {
    // Java evaluates arguments left to right, so contextProvider runs before dependencyProvider;
    // if it throws, the dependency is never requested and no CRUD is built.
    return provideDepartmentFilterCrud$calendar_schedule_release(module, contextProvider.get(), dependencyProvider.get());
  }

  public static ScheduleModule_ProvideDepartmentFilterCrud$calendar_schedule_releaseFactory create(
      ScheduleModule module, Provider<Context> contextProvider,
      Provider<CalendarDepartmentFilterCrudDependency<BaseItem<DepartmentItem>>> dependencyProvider) {
    return new ScheduleModule_ProvideDepartmentFilterCrud$calendar_schedule_releaseFactory(module, contextProvider, dependencyProvider);
  }

  public static CalendarDepartmentFilterCrud<BaseItem<DepartmentItem>> provideDepartmentFilterCrud$calendar_schedule_release(
      ScheduleModule instance, Context context,
      CalendarDepartmentFilterCrudDependency<BaseItem<DepartmentItem>> dependency) {
    // A null from the module method raises a NullPointerException here; null context or dependency
    // values are passed through unchecked.
    return Preconditions.checkNotNullFromProvides(instance.provideDepartmentFilterCrud$calendar_schedule_release(context, dependency));
  }
}
