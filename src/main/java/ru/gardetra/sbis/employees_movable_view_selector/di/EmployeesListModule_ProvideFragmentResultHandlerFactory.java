/*
 * Supplies the EmployeesResultHandler binding from the screen fragment and the screen dependency.
 * The constructor and create() only keep the module and the two providers. get() resolves the
 * fragment, then the dependency, and passes both to the static helper, which calls the module's
 * provideFragmentResultHandler() and rejects a null result. In the component, both providers
 * return the objects given to create(), so the handler is built for that exact fragment.
 */
package ru.gardetra.sbis.employees_movable_view_selector.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.employees_movable_view_selector.EmployeesListFragment;
import ru.gardetra.sbis.employees_movable_view_selector.EmployeesMovableViewSelectorDependency;
import ru.gardetra.sbis.employees_movable_view_selector.ui.EmployeesResultHandler;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
public final class EmployeesListModule_ProvideFragmentResultHandlerFactory implements Factory<EmployeesResultHandler> {
  private final EmployeesListModule module;

  private final Provider<EmployeesListFragment> fragmentProvider;

  private final Provider<EmployeesMovableViewSelectorDependency> dependencyProvider;

  public EmployeesListModule_ProvideFragmentResultHandlerFactory(EmployeesListModule module,
      Provider<EmployeesListFragment> fragmentProvider,
      Provider<EmployeesMovableViewSelectorDependency> dependencyProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public EmployeesResultHandler get() {
    // Both providers are resolved here, at call time, not when the factory is built.
    return provideFragmentResultHandler(module, fragmentProvider.get(), dependencyProvider.get());
  }

  public static EmployeesListModule_ProvideFragmentResultHandlerFactory create(
      EmployeesListModule module, Provider<EmployeesListFragment> fragmentProvider,
      Provider<EmployeesMovableViewSelectorDependency> dependencyProvider) {
    // Stores references only. No fragment or dependency is accessed until get().
    return new EmployeesListModule_ProvideFragmentResultHandlerFactory(module, fragmentProvider, dependencyProvider);
  }

  public static EmployeesResultHandler provideFragmentResultHandler(EmployeesListModule instance,
      EmployeesListFragment fragment, EmployeesMovableViewSelectorDependency dependency) {
    // Throws a NullPointerException if the module returns null, so the controller never receives a
    // null result handler.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentResultHandler(fragment, dependency));
  }
}
