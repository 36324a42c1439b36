/*
 * Adapts GoskeyWaitingDiModule.provideStoreFactory to Dagger's Factory interface, so the waiting
 * component can obtain the MVIKotlin StoreFactory through a provider. The ScopeMetadata ties the
 * binding to GoskeyWaitingDiScope.
 */
package ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.waiting.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.waiting.di.GoskeyWaitingDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GoskeyWaitingDiModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final GoskeyWaitingDiModule module;

  public GoskeyWaitingDiModule_ProvideStoreFactoryFactory(GoskeyWaitingDiModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // Calls the module on every get(). Single-instance behaviour comes from the DoubleCheck
    // wrapper in the component, not from this class.
    return provideStoreFactory(module);
  }

  public static GoskeyWaitingDiModule_ProvideStoreFactoryFactory create(
      GoskeyWaitingDiModule module) {
    return new GoskeyWaitingDiModule_ProvideStoreFactoryFactory(module);
  }

  // checkNotNullFromProvides throws if the module method returns null, so callers never receive a
  // null StoreFactory.
  public static StoreFactory provideStoreFactory(GoskeyWaitingDiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
