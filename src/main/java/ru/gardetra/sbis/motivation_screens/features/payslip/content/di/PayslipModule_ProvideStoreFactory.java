/*
 * Provides the PayslipStore by handing the payslip fragment and a PayslipStoreFactory to
 * PayslipModule.provideStore. Each get fetches both from their providers and calls the module
 * once, and a null store is rejected with NullPointerException. No qualifier is recorded for this
 * binding, so it is keyed by the PayslipStore type alone.
 */
package ru.gardetra.sbis.motivation_screens.features.payslip.content.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_screens.features.payslip.content.PayslipFragment;
import ru.gardetra.sbis.motivation_screens.features.payslip.content.store.PayslipStore;
import ru.gardetra.sbis.motivation_screens.features.payslip.content.store.PayslipStoreFactory;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.payslip.content.di.PayslipScope")
@QualifierMetadata
@DaggerGenerated
public final class PayslipModule_ProvideStoreFactory implements Factory<PayslipStore> {
  private final PayslipModule module;

  private final Provider<PayslipFragment> fragmentProvider;

  /**
   * Supplies the PayslipStoreFactory passed to provideStore along with the fragment.
   */
  private final Provider<PayslipStoreFactory> storeFactoryProvider;

  public PayslipModule_ProvideStoreFactory(PayslipModule module,
      Provider<PayslipFragment> fragmentProvider,
      Provider<PayslipStoreFactory> storeFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public PayslipStore get() {
    // The fragment provider is read first, then the store factory, matching the parameter order of
    // provideStore.
    return provideStore(module, fragmentProvider.get(), storeFactoryProvider.get());
  }

  public static PayslipModule_ProvideStoreFactory create(PayslipModule module,
      Provider<PayslipFragment> fragmentProvider,
      Provider<PayslipStoreFactory> storeFactoryProvider) {
    return new PayslipModule_ProvideStoreFactory(module, fragmentProvider, storeFactoryProvider);
  }

  public static PayslipStore provideStore(PayslipModule module, PayslipFragment fragment,
      PayslipStoreFactory storeFactory) {
    // The null check before return means dependents such as the mapper factory never receive a
    // null store.
    return Preconditions.checkNotNullFromProvides(module.provideStore(fragment, storeFactory));
  }
}
