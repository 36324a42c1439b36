/*
 * Adapts the ProxySetupAssistedFactory interface to ProxySetupController_Factory. Callers pass the
 * per-screen fragment, the navigation event flow and the view builder, and the delegate adds the
 * injected store factory and router. Both static creators wrap one new adapter in an
 * InstanceFactory, so each lookup through that provider returns the same adapter object.
 */
package ru.gardetra.sbis.login.screens.proxy.setup.di;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.SharedFlow;

import ru.gardetra.sbis.login.screens.proxy.setup.ProxySetupFragment;
import ru.gardetra.sbis.login.screens.proxy.setup.ui.ProxySetupController;
import ru.gardetra.sbis.login.screens.proxy.setup.ui.ProxySetupController_Factory;
import ru.gardetra.sbis.login.screens.proxy.setup.ui.ProxySetupView;

@DaggerGenerated
public final class ProxySetupAssistedFactory_Impl implements ProxySetupAssistedFactory {
  private final ProxySetupController_Factory delegateFactory;

  public ProxySetupAssistedFactory_Impl(ProxySetupController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ProxySetupController inject(ProxySetupFragment owner,
      SharedFlow<Unit> navEvents,
      Function1<? super View, ? extends ProxySetupView> createView) {
    // The interface takes navEvents before createView, but the delegate takes createView before
    // navEvents. Their types differ, so a swap fails to compile, but any reordering of parameters
    // must keep this mapping.
    return delegateFactory.get(owner, createView, navEvents);
  }

  public static Provider<ProxySetupAssistedFactory> create(
      ProxySetupController_Factory delegateFactory) {
    return InstanceFactory.create(new ProxySetupAssistedFactory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as create, typed as Dagger's own Provider interface instead of
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<ProxySetupAssistedFactory> createFactoryProvider(
      ProxySetupController_Factory delegateFactory) {
    return InstanceFactory.create(new ProxySetupAssistedFactory_Impl(delegateFactory));
  }
}
