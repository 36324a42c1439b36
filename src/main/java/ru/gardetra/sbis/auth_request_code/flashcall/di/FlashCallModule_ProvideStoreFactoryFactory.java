/*
 * Supplies the MVIKotlin StoreFactory by calling provideStoreFactory on the given FlashCallModule.
 * Nothing is cached, so each get calls the module method again.
 */
package ru.gardetra.sbis.auth_request_code.flashcall.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FlashCallModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final FlashCallModule module;

  public FlashCallModule_ProvideStoreFactoryFactory(FlashCallModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static FlashCallModule_ProvideStoreFactoryFactory create(FlashCallModule module) {
    return new FlashCallModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(FlashCallModule instance) {
    // A null result from the module method makes Preconditions throw NullPointerException instead
    // of passing null on to the store factory.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
