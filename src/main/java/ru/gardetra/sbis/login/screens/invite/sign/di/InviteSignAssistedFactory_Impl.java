/*
 * Implements InviteSignAssistedFactory by forwarding each inject call, with its fragment and
 * view-holder function, to one InviteSignController_Factory. That delegate supplies the remaining
 * dependencies and builds the controller.
 */
package ru.gardetra.sbis.login.screens.invite.sign.di;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.login.screens.invite.sign.InviteSignFragment;
import ru.gardetra.sbis.login.screens.invite.sign.ui.InviteSignController;
import ru.gardetra.sbis.login.screens.invite.sign.ui.InviteSignController_Factory;
import ru.gardetra.sbis.login.screens.invite.sign.ui.InviteSignView;

@DaggerGenerated
public final class InviteSignAssistedFactory_Impl implements InviteSignAssistedFactory {
  private final InviteSignController_Factory delegateFactory;

  public InviteSignAssistedFactory_Impl(InviteSignController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public InviteSignController inject(InviteSignFragment fragment,
      Function1<? super View, ? extends InviteSignView> viewHolderProvider) {
    // Each call produces a new controller. This object keeps no state besides the delegate.
    return delegateFactory.get(fragment, viewHolderProvider);
  }

  /**
   * Wraps a single new instance in an InstanceFactory, so every get() on the returned provider
   * yields that same object.
   */
  public static Provider<InviteSignAssistedFactory> create(
      InviteSignController_Factory delegateFactory) {
    return InstanceFactory.create(new InviteSignAssistedFactory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as create, but typed as dagger.internal.Provider for callers that need
   * that interface.
   */
  public static dagger.internal.Provider<InviteSignAssistedFactory> createFactoryProvider(
      InviteSignController_Factory delegateFactory) {
    return InstanceFactory.create(new InviteSignAssistedFactory_Impl(delegateFactory));
  }
}
