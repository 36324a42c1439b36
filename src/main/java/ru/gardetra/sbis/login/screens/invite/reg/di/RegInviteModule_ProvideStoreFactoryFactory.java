/*
 * Hands RegInviteModule's StoreFactory to Dagger. get() calls provideStoreFactory() on the held
 * module each time, and the class needs no providers because that module method takes no
 * arguments.
 */
package ru.gardetra.sbis.login.screens.invite.reg.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegInviteModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final RegInviteModule module;

  public RegInviteModule_ProvideStoreFactoryFactory(RegInviteModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static RegInviteModule_ProvideStoreFactoryFactory create(RegInviteModule module) {
    return new RegInviteModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(RegInviteModule instance) {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // code that later builds stores from it.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
