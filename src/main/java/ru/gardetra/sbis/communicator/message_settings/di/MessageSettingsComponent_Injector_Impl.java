/*
 * Adapts the controller factory to the Injector interface: inject passes the fragment straight to
 * the factory's get and returns its controller. Both static creators wrap a new injector in
 * InstanceFactory, so the provider always hands back that one instance. They differ only in
 * whether the provider is typed as the javax or the Dagger internal Provider.
 */
package ru.gardetra.sbis.communicator.message_settings.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.message_settings.ui.MessageSettingsController;
import ru.gardetra.sbis.communicator.message_settings.ui.MessageSettingsController_Factory;

@DaggerGenerated
public final class MessageSettingsComponent_Injector_Impl implements  MessageSettingsComponent.Injector{

  private final MessageSettingsController_Factory delegateFactory;

  public MessageSettingsComponent_Injector_Impl(MessageSettingsController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MessageSettingsController inject(Fragment fragment) {
    return delegateFactory.get(fragment);
  }

  public static Provider<MessageSettingsComponent.Injector> create(
      MessageSettingsController_Factory delegateFactory) {
    return InstanceFactory.create(new MessageSettingsComponent_Injector_Impl(delegateFactory));
  }

  /**
   * This is the variant the generated component calls during wiring.
   */
  public static dagger.internal.Provider<MessageSettingsComponent.Injector> createFactoryProvider(
      MessageSettingsController_Factory delegateFactory) {
    return InstanceFactory.create(new MessageSettingsComponent_Injector_Impl(delegateFactory));
  }
}
