/*
 * Supplies an MVIKotlin StoreFactory by calling ConversationSettingsModule with no arguments.
 * get() forwards to the static provide method, which returns the module's result after a null
 * check that throws on null. The binding is marked as belonging to ConversationSettingsScope.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.di.ConversationSettingsScope")
@QualifierMetadata
@DaggerGenerated
public final class ConversationSettingsModule_ProvideStoreFactory$themes_registry_releaseFactory implements Factory<StoreFactory> {
  private final ConversationSettingsModule module;

  public ConversationSettingsModule_ProvideStoreFactory$themes_registry_releaseFactory(
      ConversationSettingsModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // Each call reaches the module again; any reuse of one StoreFactory across calls depends on
    // the module or on the scope, not on this class.
    return provideStoreFactory$themes_registry_release(module);
  }

  public static ConversationSettingsModule_ProvideStoreFactory$themes_registry_releaseFactory create(
      ConversationSettingsModule module) {
    return new ConversationSettingsModule_ProvideStoreFactory$themes_registry_releaseFactory(module);
  }

  public static StoreFactory provideStoreFactory$themes_registry_release(
      ConversationSettingsModule instance) {
    // Null from the module results in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory$themes_registry_release());
  }
}
