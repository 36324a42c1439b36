/*
 * Supplies the EmployeesListUiMapper binding. It resolves the screen dependency through its
 * provider and passes it to the module's provideEmployeesListUiMapper(). The constructor and
 * create() only store references, while get() does the work through the static helper. The helper
 * throws if the module returns null.
 */
package ru.gardetra.sbis.employees_movable_view_selector.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.employees_movable_view_selector.EmployeesMovableViewSelectorDependency;
import ru.gardetra.sbis.employees_movable_view_selector.ui.EmployeesListUiMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
public final class EmployeesListModule_ProvideEmployeesListUiMapperFactory implements Factory<EmployeesListUiMapper> {
  private final EmployeesListModule module;

  private final Provider<EmployeesMovableViewSelectorDependency> dependencyProvider;

  public EmployeesListModule_ProvideEmployeesListUiMapperFactory(EmployeesListModule module,
      Provider<EmployeesMovableViewSelectorDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public EmployeesListUiMapper get() {
    // Resolves the dependency on each call. In the component, that provider always returns the
    // dependency given to create().
    return provideEmployeesListUiMapper(module, dependencyProvider.get());
  }

  public static EmployeesListModule_ProvideEmployeesListUiMapperFactory create(
      EmployeesListModule module,
      Provider<EmployeesMovableViewSelectorDependency> dependencyProvider) {
    // Stores the module and provider without calling either, so creating this factory builds no
    // mapper.
    return new EmployeesListModule_ProvideEmployeesListUiMapperFactory(module, dependencyProvider);
  }

  public static EmployeesListUiMapper provideEmployeesListUiMapper(EmployeesListModule instance,
      EmployeesMovableViewSelectorDependency dependency) {
    // A null mapper from the module becomes a NullPointerException here, so the controller never
    // receives a null UI mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideEmployeesListUiMapper(dependency));
  }
}
