/*
 * Provides the MVIKotlin StoreFactory for the social-network input screen by calling
 * SocInputModule.provideStoreFactory on each get; it keeps only the module and no cached result.
 */
package ru.gardetra.sbis.login.screens.reg.soc_net_input.di;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SocInputModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final SocInputModule module;

  public SocInputModule_ProvideStoreFactoryFactory(SocInputModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static SocInputModule_ProvideStoreFactoryFactory create(SocInputModule module) {
    return new SocInputModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(SocInputModule instance) {
    // A null returned by the module becomes a NullPointerException here, so injected code never
    // sees a null StoreFactory.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
