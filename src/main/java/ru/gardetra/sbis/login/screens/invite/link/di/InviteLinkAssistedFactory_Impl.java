/*
 * Adapts InviteLinkController_Factory to the InviteLinkAssistedFactory interface. Callers can then
 * build an InviteLinkController from a fragment plus a function that maps a View to an
 * InviteLinkView. Each static method wraps one new adapter in a constant provider, and the two
 * differ only in the Provider type they return.
 */
package ru.gardetra.sbis.login.screens.invite.link.di;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.login.screens.invite.link.InviteLinkFragment;
import ru.gardetra.sbis.login.screens.invite.link.ui.InviteLinkController;
import ru.gardetra.sbis.login.screens.invite.link.ui.InviteLinkController_Factory;
import ru.gardetra.sbis.login.screens.invite.link.ui.InviteLinkView;

/**
 * Factory for {@link InviteLinkController}.
 */
@DaggerGenerated
public final class InviteLinkAssistedFactory_Impl implements InviteLinkAssistedFactory {
  private final InviteLinkController_Factory delegateFactory;

  public InviteLinkAssistedFactory_Impl(InviteLinkController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public InviteLinkController inject(InviteLinkFragment fragment,
      Function1<? super View, ? extends InviteLinkView> rootViewProvider) {
    // Forwards both runtime arguments to the delegate, whose get combines them with the store
    // factory, PIN checker and router providers it was created with.
    return delegateFactory.get(fragment, rootViewProvider);
  }

  public static Provider<InviteLinkAssistedFactory> create(
      InviteLinkController_Factory delegateFactory) {
    return InstanceFactory.create(new InviteLinkAssistedFactory_Impl(delegateFactory));
  }

  /**
   * This variant returns dagger.internal.Provider, the type the component stores, while create
   * returns the javax.inject form.
   */
  public static dagger.internal.Provider<InviteLinkAssistedFactory> createFactoryProvider(
      InviteLinkController_Factory delegateFactory) {
    return InstanceFactory.create(new InviteLinkAssistedFactory_Impl(delegateFactory));
  }
}
