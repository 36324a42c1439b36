/*
 * Supplies a FilterProvider<PayoutFilter> built by PayoutsModule from a PayoutsStore. get()
 * resolves the store provider and passes the store to provideFilterProvider(), which rejects a
 * null result. In DaggerPayoutsComponent the store provider is cached, so this filter provider is
 * built from the same store that PayoutsController receives.
 */
package ru.gardetra.sbis.motivation_screens.features.payouts.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.generated.PayoutFilter;
import ru.gardetra.sbis.motivation_common.common.FilterProvider;
import ru.gardetra.sbis.motivation_screens.features.payouts.store.PayoutsStore;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.payouts.di.PayoutsScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayoutsModule_ProvideFilterProviderFactory implements Factory<FilterProvider<PayoutFilter>> {
  private final PayoutsModule module;

  // Resolved on every get(), not at construction time.
  private final Provider<PayoutsStore> storeProvider;

  public PayoutsModule_ProvideFilterProviderFactory(PayoutsModule module,
      Provider<PayoutsStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public FilterProvider<PayoutFilter> get() {
    // Resolving the store here may create it, so asking for the filter provider first still builds
    // the store before the module method runs.
    return provideFilterProvider(module, storeProvider.get());
  }

  public static PayoutsModule_ProvideFilterProviderFactory create(PayoutsModule module,
      Provider<PayoutsStore> storeProvider) {
    return new PayoutsModule_ProvideFilterProviderFactory(module, storeProvider);
  }

  public static FilterProvider<PayoutFilter> provideFilterProvider(PayoutsModule instance,
      PayoutsStore store) {
    // A null result from the module method throws here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideFilterProvider(store));
  }
}
