/*
 * Builds a DemoEntryDelegateImpl from five dependencies: the Application, an Automate, an
 * EntryRouter, an AuthDependency and a DispatcherProvider. Each one is kept behind its own
 * provider. get asks every provider once, in constructor order, and hands the values to
 * newInstance, which calls the constructor. Unlike the other factories here, ScopeMetadata names
 * no scope, so nothing in this class ties the result to a fragment's lifetime.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;
import ru.gardetra.sbis.login.contract.AuthDependency;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.EntryRouter;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.Automate;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DemoEntryDelegateImpl_Factory implements Factory<DemoEntryDelegateImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<Automate> automateProvider;

  private final Provider<EntryRouter> routerProvider;

  private final Provider<AuthDependency> authDependencyProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public DemoEntryDelegateImpl_Factory(Provider<Application> applicationProvider,
      Provider<Automate> automateProvider, Provider<EntryRouter> routerProvider,
      Provider<AuthDependency> authDependencyProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.applicationProvider = applicationProvider;
    this.automateProvider = automateProvider;
    this.routerProvider = routerProvider;
    this.authDependencyProvider = authDependencyProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public DemoEntryDelegateImpl get() {
    // Providers are asked left to right in constructor order, so any provider that builds on
    // demand does its own construction inside this call. Two calls to get give two separate
    // delegates.
    return newInstance(applicationProvider.get(), automateProvider.get(), routerProvider.get(), authDependencyProvider.get(), dispatchersProvider.get());
  }

  public static DemoEntryDelegateImpl_Factory create(
      Provider<Application> applicationProvider, Provider<Automate> automateProvider,
      Provider<EntryRouter> routerProvider, Provider<AuthDependency> authDependencyProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new DemoEntryDelegateImpl_Factory(applicationProvider, automateProvider, routerProvider, authDependencyProvider, dispatchersProvider);
  }

  /**
   * Takes plain values instead of providers, so a caller that already holds all five dependencies
   * can build the delegate directly.
   */
  public static DemoEntryDelegateImpl newInstance(Application application, Automate automate,
      EntryRouter router, AuthDependency authDependency, DispatcherProvider dispatchers) {
    return new DemoEntryDelegateImpl(application, automate, router, authDependency, dispatchers);
  }
}
