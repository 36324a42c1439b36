/*
 * Exposes InviteSignModule.provideStoreFactory as a Factory of StoreFactory. The module instance
 * is fixed at construction and consulted on each get().
 */
package ru.gardetra.sbis.login.screens.invite.sign.di;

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
public final class InviteSignModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final InviteSignModule module;

  public InviteSignModule_ProvideStoreFactoryFactory(InviteSignModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // Nothing is cached here: the module method is invoked on every call.
    return provideStoreFactory(module);
  }

  public static InviteSignModule_ProvideStoreFactoryFactory create(InviteSignModule module) {
    return new InviteSignModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(InviteSignModule instance) {
    // A null from the module raises a NullPointerException here instead of reaching code that
    // expects a StoreFactory.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
