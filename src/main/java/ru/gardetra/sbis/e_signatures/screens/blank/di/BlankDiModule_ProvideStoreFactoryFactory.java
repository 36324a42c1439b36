/*
 * Supplies the MVIKotlin StoreFactory for the blank screen's graph. get() forwards to the static
 * provideStoreFactory, which calls the module and checks the result for null.
 */
package ru.gardetra.sbis.e_signatures.screens.blank.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Adapts the module's provideStoreFactory to a Provider.
 */
@ScopeMetadata("ru.gardetra.sbis.e_signatures.screens.blank.di.BlankDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlankDiModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final BlankDiModule module;

  public BlankDiModule_ProvideStoreFactoryFactory(BlankDiModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static BlankDiModule_ProvideStoreFactoryFactory create(BlankDiModule module) {
    return new BlankDiModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(BlankDiModule instance) {
    // checkNotNullFromProvides throws NullPointerException on a null result. This factory holds no
    // StoreFactory of its own, so every get() asks the module again.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
