/*
 * Builds InviteSsoController objects by combining two values the caller passes at call time with
 * three values drawn from injected providers. The caller supplies the hosting InviteSsoFragment
 * and a function that turns an Android View into an InviteSsoView. The providers supply the store
 * factory, the auth dependency and the router. Because get takes arguments, this class cannot
 * implement Dagger's no-argument Factory interface.
 */
package ru.gardetra.sbis.login.screens.invite.sso.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.login.contract.AuthDependency;
import ru.gardetra.sbis.login.screens.invite.sso.InviteSsoFragment;
import ru.gardetra.sbis.login.screens.invite.sso.store.InviteSsoStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InviteSsoController_Factory {
  private final Provider<InviteSsoStoreFactory> storeFactoryProvider;

  private final Provider<AuthDependency> dependencyProvider;

  private final Provider<InviteSsoRouter> routerProvider;

  public InviteSsoController_Factory(Provider<InviteSsoStoreFactory> storeFactoryProvider,
      Provider<AuthDependency> dependencyProvider, Provider<InviteSsoRouter> routerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.dependencyProvider = dependencyProvider;
    this.routerProvider = routerProvider;
  }

  public static InviteSsoController_Factory create(
      Provider<InviteSsoStoreFactory> storeFactoryProvider,
      Provider<AuthDependency> dependencyProvider, Provider<InviteSsoRouter> routerProvider) {
    return new InviteSsoController_Factory(storeFactoryProvider, dependencyProvider, routerProvider);
  }

  /**
   * Static path that skips the providers entirely; its argument order must match the
   * InviteSsoController constructor exactly.
   */
  public static InviteSsoController newInstance(InviteSsoFragment host,
      Function1<? super View, ? extends InviteSsoView> viewFactory,
      InviteSsoStoreFactory storeFactory, AuthDependency dependency, InviteSsoRouter router) {
    return new InviteSsoController(host, viewFactory, storeFactory, dependency, router);
  }

  /**
   * Each call asks all three providers again, so whether controllers share a store factory,
   * dependency or router depends on how those bindings are scoped.
   */
  public InviteSsoController get(InviteSsoFragment host,
      Function1<? super View, ? extends InviteSsoView> viewFactory) {
    return newInstance(host, viewFactory, storeFactoryProvider.get(), dependencyProvider.get(), routerProvider.get());
  }
}
