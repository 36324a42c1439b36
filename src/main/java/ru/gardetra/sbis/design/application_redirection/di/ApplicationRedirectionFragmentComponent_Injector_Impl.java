/*
 * Implements the fragment component's Injector by handing each fragment to a
 * HostController_Factory and returning the controller it builds. Both static creators wrap a
 * single injector in an InstanceFactory, so a provider obtained from either one always returns
 * that same injector object.
 */
package ru.gardetra.sbis.design.application_redirection.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.design.application_redirection.view.host.HostController;
import ru.gardetra.sbis.design.application_redirection.view.host.HostController_Factory;

@DaggerGenerated
public final class ApplicationRedirectionFragmentComponent_Injector_Impl implements ApplicationRedirectionFragmentComponent.Injector {
  private final HostController_Factory delegateFactory;

  public ApplicationRedirectionFragmentComponent_Injector_Impl(HostController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HostController inject(Fragment fragment) {
    // The fragment goes straight to the delegate, and this class keeps no per-fragment state.
    return delegateFactory.get(fragment);
  }

  public static Provider<ApplicationRedirectionFragmentComponent.Injector> create(
      HostController_Factory delegateFactory) {
    return InstanceFactory.create(new ApplicationRedirectionFragmentComponent_Injector_Impl(delegateFactory));
  }

  /**
   * Builds the same kind of object as create but returns dagger.internal.Provider, which is the
   * type the component stores.
   */
  public static dagger.internal.Provider<ApplicationRedirectionFragmentComponent.Injector> createFactoryProvider(
      HostController_Factory delegateFactory) {
    return InstanceFactory.create(new ApplicationRedirectionFragmentComponent_Injector_Impl(delegateFactory));
  }
}
