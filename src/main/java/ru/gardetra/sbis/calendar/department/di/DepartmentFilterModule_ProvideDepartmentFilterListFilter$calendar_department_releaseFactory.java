/*
 * Supplies a CalendarDepartmentFilterListFilter by asking DepartmentFilterModule to build one from
 * a CalendarDepartmentFilterCrud of BaseItem<DepartmentItem>. get() takes the crud from its
 * Provider when it is called and hands it to the static provide method. That method calls the
 * module and rejects a null result. The factory keeps no built instance, so every get() call runs
 * the module method again.
 */
package ru.gardetra.sbis.calendar.department.di;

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

@ScopeMetadata("ru.gardetra.sbis.calendar.department.di.DepartmentFilterScope")
@QualifierMetadata
@DaggerGenerated
public final class DepartmentFilterModule_ProvideDepartmentFilterListFilter$calendar_department_releaseFactory implements Factory<CalendarDepartmentFilterListFilter> {
  private final DepartmentFilterModule module;

  /**
   * Resolved only inside get(), so the crud is looked up each time a filter is built rather than
   * when the factory is created.
   */
  private final Provider<CalendarDepartmentFilterCrud<BaseItem<DepartmentItem>>> crudProvider;

  public DepartmentFilterModule_ProvideDepartmentFilterListFilter$calendar_department_releaseFactory(
      DepartmentFilterModule module,
      Provider<CalendarDepartmentFilterCrud<BaseItem<DepartmentItem>>> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public CalendarDepartmentFilterListFilter get() {
    return provideDepartmentFilterListFilter$calendar_department_release(module, crudProvider.get());
  }

  public static DepartmentFilterModule_ProvideDepartmentFilterListFilter$calendar_department_releaseFactory create(
      DepartmentFilterModule module,
      Provider<CalendarDepartmentFilterCrud<BaseItem<DepartmentItem>>> crudProvider) {
    return new DepartmentFilterModule_ProvideDepartmentFilterListFilter$calendar_department_releaseFactory(module, crudProvider);
  }

  public static CalendarDepartmentFilterListFilter provideDepartmentFilterListFilter$calendar_department_release(
      DepartmentFilterModule instance,
      CalendarDepartmentFilterCrud<BaseItem<DepartmentItem>> crud) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches the code that asked for the filter.
    return Preconditions.checkNotNullFromProvides(instance.provideDepartmentFilterListFilter$calendar_department_release(crud));
  }
}
