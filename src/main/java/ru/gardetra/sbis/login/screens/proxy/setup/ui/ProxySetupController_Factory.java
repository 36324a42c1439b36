/*
 * Builds ProxySetupController objects from two kinds of input. The caller passes three values per
 * call: the owning fragment, a function that turns a View into a ProxySetupView, and a SharedFlow
 * of navigation signals. A ProxySetupStoreFactory and a ProxySetupRouter come from Dagger
 * providers. It does not implement Factory because get needs those runtime arguments, and
 * ProxySetupAssistedFactory_Impl calls it after reordering its own arguments to match.
 */
package ru.gardetra.sbis.login.screens.proxy.setup.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.SharedFlow;

import ru.gardetra.sbis.login.screens.proxy.setup.ProxySetupFragment;
import ru.gardetra.sbis.login.screens.proxy.setup.store.ProxySetupStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProxySetupController_Factory {
  private final Provider<ProxySetupStoreFactory> storeFactoryProvider;

  private final Provider<ProxySetupRouter> routerProvider;

  public ProxySetupController_Factory(Provider<ProxySetupStoreFactory> storeFactoryProvider,
      Provider<ProxySetupRouter> routerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public ProxySetupController get(ProxySetupFragment owner,
      Function1<? super View, ? extends ProxySetupView> createView, SharedFlow<Unit> navEvents) {
    // Each call pulls the store factory and router again, so two controllers share them only if
    // the bindings return the same objects.
    return newInstance(owner, createView, navEvents, storeFactoryProvider.get(), routerProvider.get());
  }

  public static ProxySetupController_Factory create(Provider<ProxySetupStoreFactory> storeFactoryProvider,
      Provider<ProxySetupRouter> routerProvider) {
    return new ProxySetupController_Factory(storeFactoryProvider, routerProvider);
  }

  /**
   * The parameter order here, with createView before navEvents, matches the ProxySetupController
   * constructor call below and must stay in step with it.
   */
  public static ProxySetupController newInstance(ProxySetupFragment owner,
      Function1<? super View, ? extends ProxySetupView> createView, SharedFlow<Unit> navEvents,
      ProxySetupStoreFactory storeFactory, ProxySetupRouter router) {
    return new ProxySetupController(owner, createView, navEvents, storeFactory, router);
  }
}
