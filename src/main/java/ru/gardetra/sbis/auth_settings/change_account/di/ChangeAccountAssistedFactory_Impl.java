/*
 * Implements the assisted factory the fragment holds. It joins dependencies already held by a
 * ChangeAccountController_Factory with two values known only at runtime: the host fragment and a
 * function that turns a root View into a ChangeAccountView.
 */
package ru.gardetra.sbis.auth_settings.change_account.di;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.auth_settings.change_account.ChangeAccountFragment;
import ru.gardetra.sbis.auth_settings.change_account.ui.ChangeAccountController;
import ru.gardetra.sbis.auth_settings.change_account.ui.ChangeAccountController_Factory;
import ru.gardetra.sbis.auth_settings.change_account.ui.ChangeAccountView;

@DaggerGenerated
public final class ChangeAccountAssistedFactory_Impl implements ChangeAccountAssistedFactory {
  private final ChangeAccountController_Factory delegateFactory;

  public ChangeAccountAssistedFactory_Impl(ChangeAccountController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChangeAccountController inject(ChangeAccountFragment hostFragment,
      Function1<? super View, ? extends ChangeAccountView> viewFactory) {
    // Passes the runtime arguments straight through. The delegate supplies the store factory and
    // router from the component graph, so each call yields a controller built from the delegate.
    return delegateFactory.get(hostFragment, viewFactory);
  }

  public static Provider<ChangeAccountAssistedFactory> create(
      ChangeAccountController_Factory delegateFactory) {
    // Both creators wrap a single impl in InstanceFactory, so every get() returns that same
    // object. They differ only in the Provider type returned, and the component uses
    // createFactoryProvider.
    return InstanceFactory.create(new ChangeAccountAssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ChangeAccountAssistedFactory> createFactoryProvider(
      ChangeAccountController_Factory delegateFactory) {
    return InstanceFactory.create(new ChangeAccountAssistedFactory_Impl(delegateFactory));
  }
}
