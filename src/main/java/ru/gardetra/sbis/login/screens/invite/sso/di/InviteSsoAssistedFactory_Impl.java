/*
 * Implements InviteSsoAssistedFactory by forwarding each inject call, with its fragment and view
 * factory, to InviteSsoController_Factory.get. That method adds the injected dependencies and
 * builds the InviteSsoController. Both static methods wrap one new instance in InstanceFactory, so
 * every lookup through the returned provider gets that same object. The two methods differ only in
 * the provider type they declare.
 */
package ru.gardetra.sbis.login.screens.invite.sso.di;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.login.screens.invite.sso.InviteSsoFragment;
import ru.gardetra.sbis.login.screens.invite.sso.ui.InviteSsoController;
import ru.gardetra.sbis.login.screens.invite.sso.ui.InviteSsoController_Factory;
import ru.gardetra.sbis.login.screens.invite.sso.ui.InviteSsoView;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InviteSsoAssistedFactory_Impl implements InviteSsoAssistedFactory {
  private final InviteSsoController_Factory delegateFactory;

  public InviteSsoAssistedFactory_Impl(InviteSsoController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public InviteSsoController inject(InviteSsoFragment fragment,
      Function1<? super View, ? extends InviteSsoView> viewFactory) {
    // Nothing is cached here, and whatever the delegate returns is passed back unchanged.
    return delegateFactory.get(fragment, viewFactory);
  }

  public static Provider<InviteSsoAssistedFactory> create(
      InviteSsoController_Factory delegateFactory) {
    return InstanceFactory.create(new InviteSsoAssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<InviteSsoAssistedFactory> createFactoryProvider(
      InviteSsoController_Factory delegateFactory) {
    return InstanceFactory.create(new InviteSsoAssistedFactory_Impl(delegateFactory));
  }
}
