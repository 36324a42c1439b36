/*
 * Adapts ChangeAccountModule's provideStoreFactory method to Dagger's Factory interface, supplying
 * the MVIKotlin StoreFactory used to build the change-account store. The component caches it with
 * DoubleCheck, so every store built by one component shares one StoreFactory.
 */
package ru.gardetra.sbis.auth_settings.change_account.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ChangeAccountModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final ChangeAccountModule module;

  public ChangeAccountModule_ProvideStoreFactoryFactory(ChangeAccountModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static ChangeAccountModule_ProvideStoreFactoryFactory create(ChangeAccountModule module) {
    return new ChangeAccountModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(ChangeAccountModule instance) {
    // A null from the module raises NullPointerException, since a store cannot be created without
    // a factory.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
