/*
 * Hands out the StoreFactory that CredsModule creates; this binding needs no dependency besides
 * the module.
 */
package ru.gardetra.sbis.login.screens.reg.creds.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope value marks the binding as fragment-scoped. This factory itself keeps no cached
 * instance, so each get call invokes provideStoreFactory on the module again.
 */
@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class CredsModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final CredsModule module;

  public CredsModule_ProvideStoreFactoryFactory(CredsModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static CredsModule_ProvideStoreFactoryFactory create(CredsModule module) {
    return new CredsModule_ProvideStoreFactoryFactory(module);
  }

  /**
   * A null from the module method makes checkNotNullFromProvides throw a NullPointerException.
   */
  public static StoreFactory provideStoreFactory(CredsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
