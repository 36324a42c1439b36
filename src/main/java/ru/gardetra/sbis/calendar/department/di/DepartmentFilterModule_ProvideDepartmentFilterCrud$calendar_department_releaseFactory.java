/*
 * Builds a CalendarDepartmentFilterCrud over BaseItem<DepartmentItem> from an Android Context and
 * a CalendarDepartmentFilterCrudDependency. Both inputs arrive as Providers and are resolved only
 * when get() runs. They are then handed, with the stored module, to the static provider method,
 * which calls the module and rejects a null result. The dependency it takes comes from the
 * CrudDependency factory, and the crud it returns is what the interactor factory takes, so it sits
 * in the middle of that chain.
 */
package ru.gardetra.sbis.calendar.department.di;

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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.department.di.DepartmentFilterScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DepartmentFilterModule_ProvideDepartmentFilterCrud$calendar_department_releaseFactory implements Factory<CalendarDepartmentFilterCrud<BaseItem<DepartmentItem>>> {
  private final DepartmentFilterModule module;

  // Stored as a Provider, so the Context is fetched only at the moment a crud is built, not when
  // the factory is created.
  private final Provider<Context> contextProvider;

  private final Provider<CalendarDepartmentFilterCrudDependency<BaseItem<DepartmentItem>>> dependencyProvider;

  public DepartmentFilterModule_ProvideDepartmentFilterCrud$calendar_department_releaseFactory(
      DepartmentFilterModule module, Provider<Context> contextProvider,
      Provider<CalendarDepartmentFilterCrudDependency<BaseItem<DepartmentItem>>> dependencyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CalendarDepartmentFilterCrud<BaseItem<DepartmentItem>> get() {
    // Each call pulls fresh values from both providers and calls the module again, so the factory
    // itself never reuses a crud instance between calls.
    return provideDepartmentFilterCrud$calendar_department_release(module, contextProvider.get(), dependencyProvider.get());
  }

  public static DepartmentFilterModule_ProvideDepartmentFilterCrud$calendar_department_releaseFactory create(
      DepartmentFilterModule module, Provider<Context> contextProvider,
      Provider<CalendarDepartmentFilterCrudDependency<BaseItem<DepartmentItem>>> dependencyProvider) {
    return new DepartmentFilterModule_ProvideDepartmentFilterCrud$calendar_department_releaseFactory(module, contextProvider, dependencyProvider);
  }

  public static CalendarDepartmentFilterCrud<BaseItem<DepartmentItem>> provideDepartmentFilterCrud$calendar_department_release(
      DepartmentFilterModule module, Context context,
      CalendarDepartmentFilterCrudDependency<BaseItem<DepartmentItem>> dependency) {
    return Preconditions.checkNotNullFromProvides(module.provideDepartmentFilterCrud$calendar_department_release(context, dependency));
  }
}
