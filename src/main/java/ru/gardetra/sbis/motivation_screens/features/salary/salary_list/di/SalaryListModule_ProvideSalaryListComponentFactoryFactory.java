/*
 * Builds the SalaryListComponentHolder for the salary list screen. It takes the fragment, the list
 * wrapper, the list mapper and the stub factory from their providers and passes them to
 * SalaryListModule. The wrapper and mapper come from the wrapper and mapper bindings. The holder
 * returned here is a dependency of the view factory binding, which in turn feeds the controller.
 * The factory keeps no instance of its own, so each get() runs the module method again.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.SalaryListFragment;
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.data.SalaryListWrapper;
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.SalaryListMapper;
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.SalaryStubFactory;
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.view.SalaryListComponentHolder;

/**
 * Dagger factory for a binding in the SalaryListScope graph. ScopeMetadata only names that scope;
 * the factory itself does nothing to reuse one instance within it.
 */
@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.salary.salary_list.di.SalaryListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalaryListModule_ProvideSalaryListComponentFactoryFactory implements Factory<SalaryListComponentHolder> {
  // Module whose provideSalaryListComponentFactory method builds the holder. It is not checked
  // here, so a null module only fails at the first get().
  private final SalaryListModule module;

  private final Provider<SalaryListFragment> fragmentProvider;

  private final Provider<SalaryListWrapper> wrapperProvider;

  private final Provider<SalaryListMapper> mapperProvider;

  private final Provider<SalaryStubFactory> stubFactoryProvider;

  // Only stores the providers and calls none of them, so creating the factory resolves no
  // dependency.
  public SalaryListModule_ProvideSalaryListComponentFactoryFactory(SalaryListModule module,
      Provider<SalaryListFragment> fragmentProvider, Provider<SalaryListWrapper> wrapperProvider,
      Provider<SalaryListMapper> mapperProvider, Provider<SalaryStubFactory> stubFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.wrapperProvider = wrapperProvider;
    this.mapperProvider = mapperProvider;
    this.stubFactoryProvider = stubFactoryProvider;
  }

  @Override
  public SalaryListComponentHolder get() {
    // Java evaluates arguments left to right, so the fragment is resolved first and the stub
    // factory last. If an earlier provider throws, the later ones are never asked.
    return provideSalaryListComponentFactory(module, fragmentProvider.get(), wrapperProvider.get(), mapperProvider.get(), stubFactoryProvider.get());
  }

  // Static creation path with the same arguments and result as the constructor.
  public static SalaryListModule_ProvideSalaryListComponentFactoryFactory create(SalaryListModule module,
      Provider<SalaryListFragment> fragmentProvider, Provider<SalaryListWrapper> wrapperProvider,
      Provider<SalaryListMapper> mapperProvider, Provider<SalaryStubFactory> stubFactoryProvider) {
    return new SalaryListModule_ProvideSalaryListComponentFactoryFactory(module, fragmentProvider, wrapperProvider, mapperProvider, stubFactoryProvider);
  }

  // Can be called directly with ready-made values, bypassing the providers. The static method
  // get() itself delegates to.
  public static SalaryListComponentHolder provideSalaryListComponentFactory(
      SalaryListModule instance, SalaryListFragment fragment, SalaryListWrapper wrapper,
      SalaryListMapper mapper, SalaryStubFactory stubFactory) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideSalaryListComponentFactory(fragment, wrapper, mapper, stubFactory));
  }
}
