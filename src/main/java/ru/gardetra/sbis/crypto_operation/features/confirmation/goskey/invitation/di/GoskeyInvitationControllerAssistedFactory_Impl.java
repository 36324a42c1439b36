/*
 * Adapts GoskeyInvitationController_Factory to the GoskeyInvitationControllerAssistedFactory
 * interface. The caller supplies the fragment, a view constructor and the sticky flag, and the
 * delegate adds the store factory from its own provider. Both static methods wrap one new adapter
 * in an InstanceFactory and differ only in the declared Provider type.
 */
package ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.invitation.di;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.invitation.mvi.GoskeyInvitationController;
import ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.invitation.mvi.GoskeyInvitationController_Factory;
import ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.invitation.mvi.GoskeyInvitationView;
import ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.invitation.ui.GoskeyInvitationConfirmationFragment;

@DaggerGenerated
public final class GoskeyInvitationControllerAssistedFactory_Impl implements GoskeyInvitationControllerAssistedFactory {
  private final GoskeyInvitationController_Factory delegateFactory;

  public GoskeyInvitationControllerAssistedFactory_Impl(
      GoskeyInvitationController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GoskeyInvitationController create(GoskeyInvitationConfirmationFragment fragment,
      Function1<? super View, GoskeyInvitationView> constructor, boolean isSticky) {
    // Arguments pass through in the same order, and the delegate fetches a store factory on every
    // call, which the component memoizes.
    return delegateFactory.get(fragment, constructor, isSticky);
  }

  public static javax.inject.Provider<GoskeyInvitationControllerAssistedFactory> create(
      GoskeyInvitationController_Factory delegateFactory) {
    // Each call makes a new adapter, and the returned provider then yields that same adapter on
    // every get.
    return InstanceFactory.create(new GoskeyInvitationControllerAssistedFactory_Impl(delegateFactory));
  }

  public static Provider<GoskeyInvitationControllerAssistedFactory> createFactoryProvider(
      GoskeyInvitationController_Factory delegateFactory) {
    return InstanceFactory.create(new GoskeyInvitationControllerAssistedFactory_Impl(delegateFactory));
  }
}
