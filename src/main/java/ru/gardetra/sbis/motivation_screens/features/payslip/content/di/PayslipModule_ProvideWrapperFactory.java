/*
 * Provides the PayslipListWrapper built from a SalaryDetailsCollectionProvider and a
 * FilterProvider of SalaryDetailsFilter via PayslipModule.provideWrapper. Each get fetches both
 * dependencies from their providers, calls the module, and rejects a null wrapper. The list
 * component view model in the view factory is parameterised with the same filter type,
 * SalaryDetailsFilter.
 */
package ru.gardetra.sbis.motivation_screens.features.payslip.content.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.generated.SalaryDetailsCollectionProvider;
import ru.gardetra.sbis.motivation.generated.SalaryDetailsFilter;
import ru.gardetra.sbis.motivation_common.common.FilterProvider;
import ru.gardetra.sbis.motivation_screens.features.payslip.content.data.PayslipListWrapper;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.payslip.content.di.PayslipScope")
@QualifierMetadata
@DaggerGenerated
public final class PayslipModule_ProvideWrapperFactory implements Factory<PayslipListWrapper> {
  private final PayslipModule module;

  private final Provider<SalaryDetailsCollectionProvider> collectionProvider;

  /**
   * The generic key FilterProvider<SalaryDetailsFilter> must match the component's binding
   * exactly; a FilterProvider with another type argument is a different key.
   */
  private final Provider<FilterProvider<SalaryDetailsFilter>> filterProvider;

  public PayslipModule_ProvideWrapperFactory(PayslipModule module,
      Provider<SalaryDetailsCollectionProvider> collectionProvider,
      Provider<FilterProvider<SalaryDetailsFilter>> filterProvider) {
    this.module = module;
    this.collectionProvider = collectionProvider;
    this.filterProvider = filterProvider;
  }

  @Override
  public PayslipListWrapper get() {
    // The collection provider is obtained before the filter provider, and both go to the module in
    // that order.
    return provideWrapper(module, collectionProvider.get(), filterProvider.get());
  }

  public static PayslipModule_ProvideWrapperFactory create(PayslipModule module,
      Provider<SalaryDetailsCollectionProvider> collectionProvider,
      Provider<FilterProvider<SalaryDetailsFilter>> filterProvider) {
    return new PayslipModule_ProvideWrapperFactory(module, collectionProvider, filterProvider);
  }

  public static PayslipListWrapper provideWrapper(PayslipModule module,
      SalaryDetailsCollectionProvider collectionProvider,
      FilterProvider<SalaryDetailsFilter> filterProvider) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null instead of
    // a wrapper.
    return Preconditions.checkNotNullFromProvides(module.provideWrapper(collectionProvider, filterProvider));
  }
}
