/*
 * Builds ConversationSettingsController for assisted injection. The caller hands in the fragment
 * when it calls get(), while the store factory and theme result manager come from providers held
 * since construction. Because get() needs that runtime argument, the class does not implement
 * Dagger's Factory. ConversationSettingsController_Factory_Impl adapts it to
 * ConversationSettingsController.Factory.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.common.themes_registry.ConversationThemeResultManager;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.ConversationSettingsFragment;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store.ConversationSettingsStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConversationSettingsController_Factory {
  private final Provider<ConversationSettingsStoreFactory> storeFactoryProvider;

  private final Provider<ConversationThemeResultManager> resultsProvider;

  public ConversationSettingsController_Factory(
      Provider<ConversationSettingsStoreFactory> storeFactoryProvider,
      Provider<ConversationThemeResultManager> resultsProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.resultsProvider = resultsProvider;
  }

  // Each call asks both providers again and makes a new controller for the given fragment.
  // Controllers share a store factory or result manager only if those providers return the same
  // object.
  public ConversationSettingsController get(ConversationSettingsFragment fragment) {
    return newInstance(fragment, storeFactoryProvider.get(), resultsProvider.get());
  }

  public static ConversationSettingsController_Factory create(
      Provider<ConversationSettingsStoreFactory> storeFactoryProvider,
      Provider<ConversationThemeResultManager> resultsProvider) {
    return new ConversationSettingsController_Factory(storeFactoryProvider, resultsProvider);
  }

  public static ConversationSettingsController newInstance(ConversationSettingsFragment fragment,
      ConversationSettingsStoreFactory storeFactory,
      ConversationThemeResultManager results) {
    return new ConversationSettingsController(fragment, storeFactory, results);
  }
}
