/*
 * Supplies the StoreFactory from the module's provideStoreFactory. In the component, that
 * StoreFactory is passed along with the executor into InviteLinkStoreFactory. get() calls the
 * module again on every request, with no caching here.
 */
package ru.gardetra.sbis.login.screens.invite.link.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InviteLinkModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final InviteLinkModule module;

  public InviteLinkModule_ProvideStoreFactoryFactory(InviteLinkModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static InviteLinkModule_ProvideStoreFactoryFactory create(InviteLinkModule module) {
    return new InviteLinkModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(InviteLinkModule instance) {
    // A null StoreFactory from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
