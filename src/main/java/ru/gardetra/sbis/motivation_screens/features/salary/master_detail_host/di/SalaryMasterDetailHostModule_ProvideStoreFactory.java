/*
 * Produces the SalaryMasterDetailHostStore by passing the host fragment and the
 * SalaryMasterDetailHostStoreFactory to the module's provideStore. The component supplies both as
 * providers. The get method resolves the fragment first and then the store factory, then delegates
 * to the static provideStore, which rejects a null result.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.SalaryMasterDetailHostFragment;
import ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.store.SalaryMasterDetailHostStore;
import ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.store.SalaryMasterDetailHostStoreFactory;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.di.SalaryMasterDetailScope")
@QualifierMetadata
@DaggerGenerated
public final class SalaryMasterDetailHostModule_ProvideStoreFactory implements Factory<SalaryMasterDetailHostStore> {
  private final SalaryMasterDetailHostModule module;

  private final Provider<SalaryMasterDetailHostFragment> fragmentProvider;

  /**
   * In the component this provider is memoized, so repeated get calls pass the same store factory
   * even though this class caches nothing.
   */
  private final Provider<SalaryMasterDetailHostStoreFactory> storeFactoryProvider;

  public SalaryMasterDetailHostModule_ProvideStoreFactory(SalaryMasterDetailHostModule module,
      Provider<SalaryMasterDetailHostFragment> fragmentProvider,
      Provider<SalaryMasterDetailHostStoreFactory> storeFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public SalaryMasterDetailHostStore get() {
    // Each call goes back to the module; one store per component comes only from the DoubleCheck
    // wrapper the component places around this factory.
    return provideStore(module, fragmentProvider.get(), storeFactoryProvider.get());
  }

  public static SalaryMasterDetailHostModule_ProvideStoreFactory create(
      SalaryMasterDetailHostModule module,
      Provider<SalaryMasterDetailHostFragment> fragmentProvider,
      Provider<SalaryMasterDetailHostStoreFactory> storeFactoryProvider) {
    return new SalaryMasterDetailHostModule_ProvideStoreFactory(module, fragmentProvider, storeFactoryProvider);
  }

  public static SalaryMasterDetailHostStore provideStore(SalaryMasterDetailHostModule module,
      SalaryMasterDetailHostFragment fragment, SalaryMasterDetailHostStoreFactory storeFactory) {
    // A null store from the module raises NullPointerException here rather than surfacing later in
    // the view controller.
    return Preconditions.checkNotNullFromProvides(module.provideStore(fragment, storeFactory));
  }
}
