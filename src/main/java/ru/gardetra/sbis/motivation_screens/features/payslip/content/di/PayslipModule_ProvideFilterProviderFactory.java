/*
 * Builds the salary details filter provider from the payslip store. get first fetches the store
 * from its provider, then passes it to the module's provideFilterProvider, and a null result
 * throws a NullPointerException. The static provideFilterProvider accepts a store that is already
 * built, so a caller that holds one can skip the provider.
 */
package ru.gardetra.sbis.motivation_screens.features.payslip.content.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.generated.SalaryDetailsFilter;
import ru.gardetra.sbis.motivation_common.common.FilterProvider;
import ru.gardetra.sbis.motivation_screens.features.payslip.content.store.PayslipStore;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.payslip.content.di.PayslipScope")
public final class PayslipModule_ProvideFilterProviderFactory implements Factory<FilterProvider<SalaryDetailsFilter>> {
  private final PayslipModule module;

  private final Provider<PayslipStore> storeProvider;

  public PayslipModule_ProvideFilterProviderFactory(PayslipModule module,
      Provider<PayslipStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public FilterProvider<SalaryDetailsFilter> get() {
    // The store is requested on every get. The component passes a DoubleCheck store provider here,
    // so repeated gets reuse one store.
    return provideFilterProvider(module, storeProvider.get());
  }

  public static PayslipModule_ProvideFilterProviderFactory create(PayslipModule module,
      Provider<PayslipStore> storeProvider) {
    return new PayslipModule_ProvideFilterProviderFactory(module, storeProvider);
  }

  public static FilterProvider<SalaryDetailsFilter> provideFilterProvider(PayslipModule instance,
      PayslipStore store) {
    // Rejects a null from the module, so a module that returns null fails here rather than at
    // first use.
    return Preconditions.checkNotNullFromProvides(instance.provideFilterProvider(store));
  }
}
