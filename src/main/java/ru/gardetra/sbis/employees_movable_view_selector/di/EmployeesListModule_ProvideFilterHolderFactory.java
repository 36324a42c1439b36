/*
 * Supplies the FilterHolder binding by passing the screen dependency to the module's
 * provideFilterHolder(). get() resolves the dependency and delegates to the static helper, which
 * rejects a null result. In the component, this factory is wrapped in DoubleCheck, so one holder
 * is shared by the list wrapper and the store factory.
 */
package ru.gardetra.sbis.employees_movable_view_selector.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.employees_movable_view_selector.EmployeesMovableViewSelectorDependency;
import ru.gardetra.sbis.employees_movable_view_selector.data.FilterHolder;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
public final class EmployeesListModule_ProvideFilterHolderFactory implements Factory<FilterHolder> {
  private final EmployeesListModule module;

  private final Provider<EmployeesMovableViewSelectorDependency> dependencyProvider;

  public EmployeesListModule_ProvideFilterHolderFactory(EmployeesListModule module,
      Provider<EmployeesMovableViewSelectorDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public FilterHolder get() {
    // Resolves the dependency on each call and then asks the module for a holder.
    return provideFilterHolder(module, dependencyProvider.get());
  }

  public static EmployeesListModule_ProvideFilterHolderFactory create(EmployeesListModule module,
      Provider<EmployeesMovableViewSelectorDependency> dependencyProvider) {
    // Stores the module and provider without calling either.
    return new EmployeesListModule_ProvideFilterHolderFactory(module, dependencyProvider);
  }

  public static FilterHolder provideFilterHolder(EmployeesListModule instance,
      EmployeesMovableViewSelectorDependency dependency) {
    // A null FilterHolder from the module becomes a NullPointerException here rather than reaching
    // its consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideFilterHolder(dependency));
  }
}
