/*
 * Creates InviteLinkController objects from a mix of caller values and injected values. The caller
 * passes the fragment and a view-binding function to get(), and the factory adds a store factory,
 * a PIN policy checker and a router taken from its three providers. Because get() needs those
 * caller arguments, the class does not implement Dagger's Factory interface. Code that holds it
 * must call get() directly with both values.
 */
package ru.gardetra.sbis.login.screens.invite.link.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.login.host.vms.PinPolicyBeforeAuthChecker;
import ru.gardetra.sbis.login.screens.invite.link.InviteLinkFragment;
import ru.gardetra.sbis.login.screens.invite.link.store.InviteLinkStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class InviteLinkController_Factory {
  private final Provider<InviteLinkStoreFactory> storeFactoryProvider;

  private final Provider<PinPolicyBeforeAuthChecker> pinBeforeAuthCheckerProvider;

  private final Provider<InviteLinkRouter> routerProvider;

  public InviteLinkController_Factory(Provider<InviteLinkStoreFactory> storeFactoryProvider,
      Provider<PinPolicyBeforeAuthChecker> pinBeforeAuthCheckerProvider,
      Provider<InviteLinkRouter> routerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.pinBeforeAuthCheckerProvider = pinBeforeAuthCheckerProvider;
    this.routerProvider = routerProvider;
  }

  // The fragment parameter is named inviteParams and is passed through unchanged as the
  // controller's first argument. viewBinding is a function from a View to an InviteLinkView.
  public InviteLinkController get(InviteLinkFragment inviteParams,
      Function1<? super View, ? extends InviteLinkView> viewBinding) {
    // The three providers are queried again on each call, so every controller receives whatever
    // instances those providers return at that moment.
    return newInstance(inviteParams, viewBinding, storeFactoryProvider.get(), pinBeforeAuthCheckerProvider.get(), routerProvider.get());
  }

  public static InviteLinkController_Factory create(
      Provider<InviteLinkStoreFactory> storeFactoryProvider,
      Provider<PinPolicyBeforeAuthChecker> pinBeforeAuthCheckerProvider,
      Provider<InviteLinkRouter> routerProvider) {
    return new InviteLinkController_Factory(storeFactoryProvider, pinBeforeAuthCheckerProvider, routerProvider);
  }

  // Argument order must stay aligned with the InviteLinkController constructor: the two caller
  // values come first, then the store factory, the checker and the router.
  public static InviteLinkController newInstance(InviteLinkFragment inviteParams,
      Function1<? super View, ? extends InviteLinkView> viewBinding,
      InviteLinkStoreFactory storeFactory, PinPolicyBeforeAuthChecker pinBeforeAuthChecker,
      InviteLinkRouter router) {
    return new InviteLinkController(inviteParams, viewBinding, storeFactory, pinBeforeAuthChecker, router);
  }
}
