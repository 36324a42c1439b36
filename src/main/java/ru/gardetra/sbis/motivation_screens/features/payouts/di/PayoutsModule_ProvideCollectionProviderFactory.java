/*
 * Supplies the PayoutCollectionProvider declared in PayoutsModule. get() calls the module's
 * provideCollectionProvider() through the static helper, which rejects a null result. It takes no
 * other dependencies and keeps no instance. Caching comes from the DoubleCheck wrapper that
 * DaggerPayoutsComponent puts around it.
 */
package ru.gardetra.sbis.motivation_screens.features.payouts.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.motivation.generated.PayoutCollectionProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.payouts.di.PayoutsScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayoutsModule_ProvideCollectionProviderFactory implements Factory<PayoutCollectionProvider> {
  private final PayoutsModule module;

  public PayoutsModule_ProvideCollectionProviderFactory(PayoutsModule module) {
    this.module = module;
  }

  @Override
  public PayoutCollectionProvider get() {
    // Runs the module method again on each call, because this class stores nothing.
    return provideCollectionProvider(module);
  }

  public static PayoutsModule_ProvideCollectionProviderFactory create(PayoutsModule module) {
    return new PayoutsModule_ProvideCollectionProviderFactory(module);
  }

  public static PayoutCollectionProvider provideCollectionProvider(PayoutsModule instance) {
    // A null result from the module throws here, so consumers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideCollectionProvider());
  }
}
