/*
 * Supplies an EmployeesListComponentFactory to the Dagger graph by delegating to
 * EmployeesListModule.provideListComponentFactory. An instance holds the module and three
 * providers. Each get() call pulls a fragment, a wrapper and a mapper from those providers and
 * passes them to the static helper. The helper calls the module and rejects a null result. The
 * static create and provideListComponentFactory methods let the graph build this factory, or run
 * the provision directly, without going through get().
 */
package ru.gardetra.sbis.employees_movable_view_selector.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.employees_movable_view_selector.EmployeesListFragment;
import ru.gardetra.sbis.employees_movable_view_selector.data.EmployeesListMapper;
import ru.gardetra.sbis.employees_movable_view_selector.data.EmployeesListWrapper;
import ru.gardetra.sbis.employees_movable_view_selector.ui.EmployeesListComponentFactory;

/**
 * The ScreenScope metadata records the binding's scope, but get() itself keeps no cached result,
 * so each call runs the module method again.
 */
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class EmployeesListModule_ProvideListComponentFactoryFactory implements Factory<EmployeesListComponentFactory> {
  private final EmployeesListModule module;

  private final Provider<EmployeesListFragment> fragmentProvider;

  private final Provider<EmployeesListWrapper> wrapperProvider;

  private final Provider<EmployeesListMapper> mapperProvider;

  public EmployeesListModule_ProvideListComponentFactoryFactory(EmployeesListModule module,
      Provider<EmployeesListFragment> fragmentProvider,
      Provider<EmployeesListWrapper> wrapperProvider, Provider<EmployeesListMapper> mapperProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.wrapperProvider = wrapperProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public EmployeesListComponentFactory get() {
    // Arguments are evaluated left to right, so the fragment provider is asked first. If it
    // throws, the wrapper and mapper providers are never consulted.
    return provideListComponentFactory(module, fragmentProvider.get(), wrapperProvider.get(), mapperProvider.get());
  }

  public static EmployeesListModule_ProvideListComponentFactoryFactory create(
      EmployeesListModule module, Provider<EmployeesListFragment> fragmentProvider,
      Provider<EmployeesListWrapper> wrapperProvider, Provider<EmployeesListMapper> mapperProvider) {
    return new EmployeesListModule_ProvideListComponentFactoryFactory(module, fragmentProvider, wrapperProvider, mapperProvider);
  }

  public static EmployeesListComponentFactory provideListComponentFactory(
      EmployeesListModule instance, EmployeesListFragment fragment, EmployeesListWrapper wrapper,
      EmployeesListMapper mapper) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException when the module returns
    // null, so a null component factory never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideListComponentFactory(fragment, wrapper, mapper));
  }
}
