/*
 * Creates RegInviteController objects that need two values known only at call time: the fragment,
 * and a function mapping a View to a RegInviteView. A store factory and a router taken from
 * providers are added to these. Because of the call-time arguments the class does not implement
 * Factory. Callers pass those values to get(fragment, viewHolderProvider), which combines them
 * with the provided ones in newInstance.
 */
package ru.gardetra.sbis.login.screens.invite.reg.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.login.screens.invite.reg.RegInviteFragment;
import ru.gardetra.sbis.login.screens.invite.reg.store.RegInviteStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegInviteController_Factory {
  private final Provider<RegInviteStoreFactory> storeFactoryProvider;

  private final Provider<RegInviteRouter> routerProvider;

  public RegInviteController_Factory(Provider<RegInviteStoreFactory> storeFactoryProvider,
      Provider<RegInviteRouter> routerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  // Each call resolves both providers again and builds a separate controller for the given
  // fragment.
  public RegInviteController get(RegInviteFragment fragment,
      Function1<? super View, ? extends RegInviteView> viewHolderProvider) {
    return newInstance(fragment, viewHolderProvider, storeFactoryProvider.get(), routerProvider.get());
  }

  public static RegInviteController_Factory create(
      Provider<RegInviteStoreFactory> storeFactoryProvider,
      Provider<RegInviteRouter> routerProvider) {
    return new RegInviteController_Factory(storeFactoryProvider, routerProvider);
  }

  // The argument order matches the RegInviteController constructor: call-time values first, then
  // injected ones.
  public static RegInviteController newInstance(RegInviteFragment fragment,
      Function1<? super View, ? extends RegInviteView> viewHolderProvider,
      RegInviteStoreFactory storeFactory, RegInviteRouter router) {
    return new RegInviteController(fragment, viewHolderProvider, storeFactory, router);
  }
}
