/*
 * Implements RegInviteAssistedFactory by forwarding each inject() call to a
 * RegInviteController_Factory, which combines the caller's fragment and view function with its own
 * injected dependencies. Both static methods wrap a single new instance in InstanceFactory, so
 * every lookup through the returned provider hands back that same object.
 */
package ru.gardetra.sbis.login.screens.invite.reg.di;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.login.screens.invite.reg.RegInviteFragment;
import ru.gardetra.sbis.login.screens.invite.reg.ui.RegInviteController;
import ru.gardetra.sbis.login.screens.invite.reg.ui.RegInviteController_Factory;
import ru.gardetra.sbis.login.screens.invite.reg.ui.RegInviteView;

@DaggerGenerated
public final class RegInviteAssistedFactory_Impl implements RegInviteAssistedFactory {
  private final RegInviteController_Factory delegateFactory;

  public RegInviteAssistedFactory_Impl(RegInviteController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RegInviteController inject(RegInviteFragment fragment,
      Function1<? super View, ? extends RegInviteView> viewFactory) {
    return delegateFactory.get(fragment, viewFactory);
  }

  public static Provider<RegInviteAssistedFactory> create(
      RegInviteController_Factory delegateFactory) {
    return InstanceFactory.create(new RegInviteAssistedFactory_Impl(delegateFactory));
  }

  /**
   * This does the same as create() but is typed as dagger.internal.Provider instead of
   * javax.inject.Provider, for graph code that expects Dagger's own provider type.
   */
  public static dagger.internal.Provider<RegInviteAssistedFactory> createFactoryProvider(
      RegInviteController_Factory delegateFactory) {
    return InstanceFactory.create(new RegInviteAssistedFactory_Impl(delegateFactory));
  }
}
