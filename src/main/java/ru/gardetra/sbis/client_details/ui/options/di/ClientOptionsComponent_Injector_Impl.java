/*
 * Implements ClientOptionsComponent.Injector by forwarding inject to the held
 * ClientOptionsController_Factory, so the fragment and viewer passed in become the controller's
 * runtime arguments.
 */
package ru.gardetra.sbis.client_details.ui.options.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;
import ru.gardetra.sbis.client_details.ui.options.ClientOptionsController;
import ru.gardetra.sbis.client_details.ui.options.ClientOptionsController_Factory;
import ru.gardetra.sbis.client_details.ui.options.ClientOptionsFragment;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientOptionsComponent_Injector_Impl implements ClientOptionsComponent.Injector {
  private final ClientOptionsController_Factory delegateFactory;

  public ClientOptionsComponent_Injector_Impl(ClientOptionsController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ClientOptionsController inject(ClientOptionsFragment fragment,
      AttachmentCardListViewer attachmentsViewer) {
    // Yields a new controller on each call, since the delegate's get ends in a constructor call.
    return delegateFactory.get(fragment, attachmentsViewer);
  }

  // Both create and createFactoryProvider wrap a new injector in InstanceFactory, whose get always
  // returns that same injector. They differ only in the Provider type they return, javax.inject or
  // dagger.internal.
  public static Provider<ClientOptionsComponent.Injector> create(
      ClientOptionsController_Factory delegateFactory) {
    return InstanceFactory.create(new ClientOptionsComponent_Injector_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ClientOptionsComponent.Injector> createFactoryProvider(
      ClientOptionsController_Factory delegateFactory) {
    return InstanceFactory.create(new ClientOptionsComponent_Injector_Impl(delegateFactory));
  }
}
