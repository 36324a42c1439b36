/*
 * Creates the department filter crud, typed over BaseItem<DepartmentItem>, from a
 * CalendarDepartmentFilterCrudDependency of the same item type. get() pulls the dependency from
 * its provider, hands it to CalendarMainModule and null-checks the result. The generic argument
 * must match between the dependency provider and the produced crud, because a different item type
 * would not fit these signatures.
 */
package ru.gardetra.sbis.calendar.ui.calendar.di;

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

@ScopeMetadata("ru.gardetra.sbis.calendar.ui.calendar.di.CalendarMainScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarMainModule_ProvideDepartmentFilterCrud$calendar_releaseFactory implements Factory<CalendarDepartmentFilterCrud<BaseItem<DepartmentItem>>> {
  private final CalendarMainModule module;

  // Provider of the dependency the module needs to build the crud; get() calls it once per
  // request.
  private final Provider<CalendarDepartmentFilterCrudDependency<BaseItem<DepartmentItem>>> dependencyProvider;

  public CalendarMainModule_ProvideDepartmentFilterCrud$calendar_releaseFactory(
      CalendarMainModule module,
      Provider<CalendarDepartmentFilterCrudDependency<BaseItem<DepartmentItem>>> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CalendarDepartmentFilterCrud<BaseItem<DepartmentItem>> get() {
    // The dependency is resolved first and then passed along; nothing is kept between calls.
    return provideDepartmentFilterCrud$calendar_release(module, dependencyProvider.get());
  }

  public static CalendarMainModule_ProvideDepartmentFilterCrud$calendar_releaseFactory create(
      CalendarMainModule module,
      Provider<CalendarDepartmentFilterCrudDependency<BaseItem<DepartmentItem>>> dependencyProvider) {
    return new CalendarMainModule_ProvideDepartmentFilterCrud$calendar_releaseFactory(module, dependencyProvider);
  }

  public static CalendarDepartmentFilterCrud<BaseItem<DepartmentItem>> provideDepartmentFilterCrud$calendar_release(
      CalendarMainModule instance,
      CalendarDepartmentFilterCrudDependency<BaseItem<DepartmentItem>> dependency) {
    // A null crud from the module throws here instead of reaching the filter consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideDepartmentFilterCrud$calendar_release(dependency));
  }
}
