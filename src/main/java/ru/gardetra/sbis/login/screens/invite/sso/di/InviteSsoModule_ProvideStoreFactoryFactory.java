/*
 * Supplies the MVIKotlin StoreFactory for the SSO invite screen by calling
 * InviteSsoModule.provideStoreFactory each time get runs, with no arguments and no caching here.
 * The result goes through checkNotNullFromProvides, so a null from the module throws and is never
 * returned.
 */
package ru.gardetra.sbis.login.screens.invite.sso.di;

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
public final class InviteSsoModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final InviteSsoModule module;

  public InviteSsoModule_ProvideStoreFactoryFactory(InviteSsoModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static InviteSsoModule_ProvideStoreFactoryFactory create(InviteSsoModule module) {
    return new InviteSsoModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(InviteSsoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
