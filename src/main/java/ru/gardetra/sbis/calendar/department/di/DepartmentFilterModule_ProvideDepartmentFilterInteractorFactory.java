/*
 * Creates the DepartmentFilterInteractor from the crud that the crud factory builds, which in turn
 * comes from the crud dependency and its mapper. The factory keeps the module and a Provider for
 * the crud. get() resolves the crud, and the static provideDepartmentFilterInteractor passes it to
 * the module method and rejects a null interactor.
 */
package ru.gardetra.sbis.calendar.department.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.data.DepartmentItem;
import ru.gardetra.sbis.calendar.department.interactor.DepartmentFilterInteractor;
import ru.gardetra.sbis.common.data.model.base.BaseItem;
import ru.gardetra.sbis.crud.department_controller.CalendarDepartmentFilterCrud;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.department.di.DepartmentFilterScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DepartmentFilterModule_ProvideDepartmentFilterInteractorFactory implements Factory<DepartmentFilterInteractor> {
  private final DepartmentFilterModule module;

  // The crud source is resolved lazily on each get(), so building this factory builds neither the
  // crud nor anything it depends on.
  private final Provider<CalendarDepartmentFilterCrud<BaseItem<DepartmentItem>>> departmentFilterCrudProvider;

  public DepartmentFilterModule_ProvideDepartmentFilterInteractorFactory(
      DepartmentFilterModule module,
      Provider<CalendarDepartmentFilterCrud<BaseItem<DepartmentItem>>> departmentFilterCrudProvider) {
    this.module = module;
    this.departmentFilterCrudProvider = departmentFilterCrudProvider;
  }

  @Override
  public DepartmentFilterInteractor get() {
    return provideDepartmentFilterInteractor(module, departmentFilterCrudProvider.get());
  }

  // Only stores the arguments; nothing is resolved until get() is called.
  public static DepartmentFilterModule_ProvideDepartmentFilterInteractorFactory create(
      DepartmentFilterModule module,
      Provider<CalendarDepartmentFilterCrud<BaseItem<DepartmentItem>>> departmentFilterCrudProvider) {
    return new DepartmentFilterModule_ProvideDepartmentFilterInteractorFactory(module, departmentFilterCrudProvider);
  }

  public static DepartmentFilterInteractor provideDepartmentFilterInteractor(
      DepartmentFilterModule module,
      CalendarDepartmentFilterCrud<BaseItem<DepartmentItem>> departmentFilterCrud) {
    return Preconditions.checkNotNullFromProvides(module.provideDepartmentFilterInteractor(departmentFilterCrud));
  }
}
