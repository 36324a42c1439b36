/*
 * Supplies the MVIKotlin StoreFactory by asking ReactionsFeatureModule.provideStoreFactory, with
 * no other inputs; each get() calls the module again, so any reuse of one StoreFactory depends on
 * what the module returns.
 */
package ru.gardetra.sbis.design.reactions.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.design.reactions.di.ReactionsFeatureScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReactionsFeatureModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final ReactionsFeatureModule module;

  public ReactionsFeatureModule_ProvideStoreFactoryFactory(ReactionsFeatureModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static ReactionsFeatureModule_ProvideStoreFactoryFactory create(
      ReactionsFeatureModule module) {
    return new ReactionsFeatureModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(ReactionsFeatureModule instance) {
    // A null from the module is turned into a NullPointerException here instead of reaching the
    // store code that uses the result.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
