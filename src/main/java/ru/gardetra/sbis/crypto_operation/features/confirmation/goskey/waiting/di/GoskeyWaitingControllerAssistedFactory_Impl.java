/*
 * Implements GoskeyWaitingControllerAssistedFactory by forwarding to
 * GoskeyWaitingController_Factory. The caller supplies the fragment, the view-creating function
 * and the canBack flag, and the delegate adds a GoskeyWaitingStoreFactory from its provider before
 * constructing the controller. The static methods wrap one instance in an InstanceFactory so that
 * it can be handed out as a Provider.
 */
package ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.waiting.di;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.waiting.mvi.GoskeyWaitingController;
import ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.waiting.mvi.GoskeyWaitingController_Factory;
import ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.waiting.mvi.GoskeyWaitingView;
import ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.waiting.ui.GoskeyWaitingConfirmationFragment;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GoskeyWaitingControllerAssistedFactory_Impl implements GoskeyWaitingControllerAssistedFactory {
  private final GoskeyWaitingController_Factory delegateFactory;

  public GoskeyWaitingControllerAssistedFactory_Impl(GoskeyWaitingController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GoskeyWaitingController create(GoskeyWaitingConfirmationFragment fragment,
      Function1<? super View, GoskeyWaitingView> createView,
      boolean canBack) {
    // Each call builds a new controller. The arguments pass through unchanged and in the same
    // order.
    return delegateFactory.get(fragment, createView, canBack);
  }

  // Identical to createFactoryProvider except for the return type: this one returns
  // javax.inject.Provider, the other Dagger's own Provider, which is what the component uses.
  public static javax.inject.Provider<GoskeyWaitingControllerAssistedFactory> create(
      GoskeyWaitingController_Factory delegateFactory) {
    return InstanceFactory.create(new GoskeyWaitingControllerAssistedFactory_Impl(delegateFactory));
  }

  public static Provider<GoskeyWaitingControllerAssistedFactory> createFactoryProvider(
      GoskeyWaitingController_Factory delegateFactory) {
    return InstanceFactory.create(new GoskeyWaitingControllerAssistedFactory_Impl(delegateFactory));
  }
}
