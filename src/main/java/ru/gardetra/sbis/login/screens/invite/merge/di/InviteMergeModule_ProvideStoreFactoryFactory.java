/*
 * Turns InviteMergeModule.provideStoreFactory into an injectable MVIKotlin StoreFactory. get()
 * calls the method on the held module each time without caching the result. Whether callers share
 * one StoreFactory therefore depends on what the module method returns.
 */
package ru.gardetra.sbis.login.screens.invite.merge.di;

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
public final class InviteMergeModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final InviteMergeModule module;

  public InviteMergeModule_ProvideStoreFactoryFactory(InviteMergeModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static InviteMergeModule_ProvideStoreFactoryFactory create(InviteMergeModule module) {
    return new InviteMergeModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(InviteMergeModule instance) {
    // A null return from the module method is rejected with an exception instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
