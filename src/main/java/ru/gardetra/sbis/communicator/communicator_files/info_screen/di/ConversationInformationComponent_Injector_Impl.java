/*
 * Implements the component's Injector by passing each fragment to a
 * ConversationInformationController_Factory and returning the controller it builds, so inject
 * yields a controller instead of only filling fields. The two static methods wrap a fresh Impl
 * around the delegate factory in an InstanceFactory, which hands back that same Injector on every
 * get. They differ only in which Provider type they return.
 */
package ru.gardetra.sbis.communicator.communicator_files.info_screen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.communicator_files.info_screen.ConversationInformationFragment;
import ru.gardetra.sbis.communicator.communicator_files.info_screen.ui.ConversationInformationController;
import ru.gardetra.sbis.communicator.communicator_files.info_screen.ui.ConversationInformationController_Factory;

@DaggerGenerated
public final class ConversationInformationComponent_Injector_Impl implements ConversationInformationComponent.Injector {
  private final ConversationInformationController_Factory delegateFactory;

  public ConversationInformationComponent_Injector_Impl(
      ConversationInformationController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * No controller is kept here; every call goes through the delegate's get with the given
   * fragment.
   */
  @Override
  public ConversationInformationController inject(ConversationInformationFragment fragment) {
    return delegateFactory.get(fragment);
  }

  public static Provider<ConversationInformationComponent.Injector> create(
      ConversationInformationController_Factory delegateFactory) {
    return InstanceFactory.create(new ConversationInformationComponent_Injector_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ConversationInformationComponent.Injector> createFactoryProvider(
      ConversationInformationController_Factory delegateFactory) {
    return InstanceFactory.create(new ConversationInformationComponent_Injector_Impl(delegateFactory));
  }
}
