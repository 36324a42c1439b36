/*
 * Supplies the MVIKotlin StoreFactory by delegating to PayoutsModule.provideStoreFactory. That
 * method takes no arguments, so this factory holds only the module and no providers.
 */
package ru.gardetra.sbis.motivation_screens.features.payouts.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.payouts.di.PayoutsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PayoutsModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final PayoutsModule module;

  public PayoutsModule_ProvideStoreFactoryFactory(PayoutsModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // Nothing is cached here, so each get() call invokes the module method again.
    return provideStoreFactory(module);
  }

  public static PayoutsModule_ProvideStoreFactoryFactory create(PayoutsModule module) {
    return new PayoutsModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(PayoutsModule instance) {
    // A null from the module fails here with a NullPointerException rather than reaching the code
    // that creates stores with this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
