/*
 * Adapts ConversationSettingsController_Factory to the ConversationSettingsController.Factory
 * interface by forwarding create(fragment) to the delegate's get(fragment).
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.ConversationSettingsFragment;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConversationSettingsController_Factory_Impl implements ConversationSettingsController.Factory {
  private final ConversationSettingsController_Factory delegateFactory;

  public ConversationSettingsController_Factory_Impl(ConversationSettingsController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ConversationSettingsController create(ConversationSettingsFragment fragment) {
    return delegateFactory.get(fragment);
  }

  // Both static helpers wrap one new adapter in InstanceFactory, so every read of the returned
  // provider yields that same adapter. They differ only in returning the javax.inject Provider
  // type or the dagger.internal one.
  public static javax.inject.Provider<ConversationSettingsController.Factory> create(
      ConversationSettingsController_Factory delegateFactory) {
    return InstanceFactory.create(new ConversationSettingsController_Factory_Impl(delegateFactory));
  }

  public static Provider<ConversationSettingsController.Factory> createFactoryProvider(
      ConversationSettingsController_Factory delegateFactory) {
    return InstanceFactory.create(new ConversationSettingsController_Factory_Impl(delegateFactory));
  }
}
