/*
 * Builds LinkShareController instances by combining three values given at call time (fragment,
 * params, view factory) with a store factory and a router taken from injected providers. create
 * wraps the two providers in a factory object. get resolves each provider and passes all five
 * values to newInstance, which calls the controller constructor. Callers that already hold a store
 * factory and router can call newInstance directly.
 */
package ru.gardetra.sbis.design.link_share.presentation.controller;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.design.link_share.contract.internal.LinkShareRouter;
import ru.gardetra.sbis.design.link_share.presentation.view.LinkShareFragment;
import ru.gardetra.sbis.design.link_share.presentation.view.LinkShareView;
import ru.gardetra.sbis.design.link_share.store.LinkShareStoreFactory;
import ru.gardetra.sbis.link_share.ui.model.SbisLinkShareParams;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinkShareController_Factory {
  private final Provider<LinkShareStoreFactory> storeFactoryProvider;

  private final Provider<LinkShareRouter> routerProvider;

  public LinkShareController_Factory(Provider<LinkShareStoreFactory> storeFactoryProvider,
      Provider<LinkShareRouter> routerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  // Each call asks both providers again, so whether controllers share one store factory or router
  // depends on how those providers are scoped.
  public LinkShareController get(LinkShareFragment fragment, SbisLinkShareParams params,
      Function1<? super View, ? extends LinkShareView> viewFactory) {
    return newInstance(fragment, params, viewFactory, storeFactoryProvider.get(), routerProvider.get());
  }

  public static LinkShareController_Factory create(
      Provider<LinkShareStoreFactory> storeFactoryProvider,
      Provider<LinkShareRouter> routerProvider) {
    return new LinkShareController_Factory(storeFactoryProvider, routerProvider);
  }

  public static LinkShareController newInstance(LinkShareFragment fragment,
      SbisLinkShareParams params, Function1<? super View, ? extends LinkShareView> viewFactory,
      LinkShareStoreFactory storeFactory, LinkShareRouter router) {
    return new LinkShareController(fragment, params, viewFactory, storeFactory, router);
  }
}
