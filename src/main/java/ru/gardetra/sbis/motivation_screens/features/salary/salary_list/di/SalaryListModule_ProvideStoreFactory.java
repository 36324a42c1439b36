/*
 * Supplies a SalaryListStore by handing the salary list fragment and a SalaryListStoreFactory to
 * SalaryListModule.provideStore. The instance factory and the static helper share one path: get()
 * resolves both providers and calls provideStore, which forwards to the module and rejects a null
 * result.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.SalaryListFragment;
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.store.SalaryListStore;
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.store.SalaryListStoreFactory;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.salary.salary_list.di.SalaryListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalaryListModule_ProvideStoreFactory implements Factory<SalaryListStore> {
  // Module instance whose provideStore method builds the store; it is kept so that get() can call
  // it any number of times.
  private final SalaryListModule module;

  private final Provider<SalaryListFragment> fragmentProvider;

  private final Provider<SalaryListStoreFactory> storeFactoryProvider;

  public SalaryListModule_ProvideStoreFactory(SalaryListModule module,
      Provider<SalaryListFragment> fragmentProvider,
      Provider<SalaryListStoreFactory> storeFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public SalaryListStore get() {
    // Each call asks both providers afresh. Whether the fragment or the store factory is reused
    // therefore depends on those providers, not on this class.
    return provideStore(module, fragmentProvider.get(), storeFactoryProvider.get());
  }

  public static SalaryListModule_ProvideStoreFactory create(SalaryListModule module,
      Provider<SalaryListFragment> fragmentProvider,
      Provider<SalaryListStoreFactory> storeFactoryProvider) {
    return new SalaryListModule_ProvideStoreFactory(module, fragmentProvider, storeFactoryProvider);
  }

  public static SalaryListStore provideStore(SalaryListModule instance,
      SalaryListFragment fragment, SalaryListStoreFactory storeFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null store from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideStore(fragment, storeFactory));
  }
}
