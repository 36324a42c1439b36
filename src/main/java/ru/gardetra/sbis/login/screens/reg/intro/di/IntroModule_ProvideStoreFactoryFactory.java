/*
 * Dagger factory that binds MVIKotlin's StoreFactory to whatever IntroModule.provideStoreFactory
 * returns. It needs no dependencies beyond the module instance and calls the module method on
 * every get(). Preconditions.checkNotNullFromProvides rejects a null result with an exception
 * rather than letting it reach injection sites.
 */
package ru.gardetra.sbis.login.screens.reg.intro.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntroModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final IntroModule module;

  public IntroModule_ProvideStoreFactoryFactory(IntroModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static IntroModule_ProvideStoreFactoryFactory create(IntroModule module) {
    return new IntroModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(IntroModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
