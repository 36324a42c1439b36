/*
 * Exposes the module's provideStoreFactory method to Dagger as a Factory of MVIKotlin
 * StoreFactory. Both get and the static provideStoreFactory call into the given module and reject
 * a null result.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.crypto_operation.features.selection2.di.SelectionDiScope")
public final class SelectionDiModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  /**
   * The module whose provider method runs on every get call; this class caches no result of its
   * own.
   */
  private final SelectionDiModule module;

  public SelectionDiModule_ProvideStoreFactoryFactory(SelectionDiModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static SelectionDiModule_ProvideStoreFactoryFactory create(SelectionDiModule module) {
    return new SelectionDiModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(SelectionDiModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null StoreFactory never reaches the graph through this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
