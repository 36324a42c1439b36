/*
 * Adapts a ClientCardController_Factory to ClientCardComponent.Injector, so code holding the
 * injector can build a ClientCardController from a Fragment and a ClientScreenMode supplied at
 * call time. The factory supplies every other dependency. Both static methods wrap a single new
 * injector in an InstanceFactory, so its provider returns that same instance on every get.
 */
package ru.gardetra.sbis.client_details.ui.card.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.client_details.ui.card.model.ClientScreenMode;
import ru.gardetra.sbis.client_details.ui.card.ui.ClientCardController;
import ru.gardetra.sbis.client_details.ui.card.ui.ClientCardController_Factory;

@DaggerGenerated
public final class ClientCardComponent_Injector_Impl implements ClientCardComponent.Injector {
  private final ClientCardController_Factory delegateFactory;

  public ClientCardComponent_Injector_Impl(ClientCardController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ClientCardController inject(Fragment fragment,
      ClientScreenMode clientScreenMode) {
    // Each call builds a new controller for the given fragment and mode.
    return delegateFactory.get(fragment, clientScreenMode);
  }

  public static Provider<ClientCardComponent.Injector> create(
      ClientCardController_Factory delegateFactory) {
    return InstanceFactory.create(new ClientCardComponent_Injector_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as Dagger's own Provider interface.
   */
  public static dagger.internal.Provider<ClientCardComponent.Injector> createFactoryProvider(
      ClientCardController_Factory delegateFactory) {
    return InstanceFactory.create(new ClientCardComponent_Injector_Impl(delegateFactory));
  }
}
