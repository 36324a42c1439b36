/*
 * Supplies an EmployeesListView.Factory to the Dagger graph from
 * EmployeesListModule.provideViewFactory. The module method needs the screen's fragment and an
 * EmployeesListComponentFactory, which this class reads from two providers each time get() runs.
 * The static helper performs the actual module call and refuses a null result. create builds an
 * instance from the same module and providers for the graph to hold.
 */
package ru.gardetra.sbis.employees_movable_view_selector.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.employees_movable_view_selector.EmployeesListFragment;
import ru.gardetra.sbis.employees_movable_view_selector.ui.EmployeesListComponentFactory;
import ru.gardetra.sbis.employees_movable_view_selector.ui.EmployeesListView;

@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class EmployeesListModule_ProvideViewFactoryFactory implements Factory<EmployeesListView.Factory> {
  private final EmployeesListModule module;

  private final Provider<EmployeesListFragment> fragmentProvider;

  /**
   * Resolved lazily, on every get() call, rather than when this factory is constructed.
   */
  private final Provider<EmployeesListComponentFactory> listComponentFactoryProvider;

  public EmployeesListModule_ProvideViewFactoryFactory(EmployeesListModule module,
      Provider<EmployeesListFragment> fragmentProvider,
      Provider<EmployeesListComponentFactory> listComponentFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.listComponentFactoryProvider = listComponentFactoryProvider;
  }

  @Override
  public EmployeesListView.Factory get() {
    // The fragment is fetched before the component factory, so a failure in the fragment provider
    // skips the second lookup entirely.
    return provideViewFactory(module, fragmentProvider.get(), listComponentFactoryProvider.get());
  }

  public static EmployeesListModule_ProvideViewFactoryFactory create(
      EmployeesListModule module, Provider<EmployeesListFragment> fragmentProvider,
      Provider<EmployeesListComponentFactory> listComponentFactoryProvider) {
    return new EmployeesListModule_ProvideViewFactoryFactory(module, fragmentProvider, listComponentFactoryProvider);
  }

  public static EmployeesListView.Factory provideViewFactory(EmployeesListModule instance,
      EmployeesListFragment fragment, EmployeesListComponentFactory listComponentFactory) {
    // checkNotNullFromProvides turns a null view factory into an immediate NullPointerException at
    // provision time.
    return Preconditions.checkNotNullFromProvides(instance.provideViewFactory(fragment, listComponentFactory));
  }
}
