/*
 * Creates WizardPresenter instances for Dagger from four providers: the wizard steps, a router, a
 * registry of state providers and a state restorer. The registry and the restorer are typed on
 * WizardPresenterState. get reads each provider once per call and passes the results to
 * newInstance, which runs the presenter constructor in the same order. create only stores the
 * providers, so nothing is resolved until get runs.
 */
package ru.gardetra.sbis.edo.wizard.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.wizard.decl.WizardSteps;
import ru.gardetra.sbis.edo.wizard.impl.router.WizardRouter;
import ru.gardetra.sbis.edo.common.mvi.StateProviderRegistry;
import ru.gardetra.sbis.edo.common.mvi.StateRestorer;
import ru.gardetra.sbis.edo.wizard.impl.state.WizardPresenterState;

/**
 * Reusable is recorded as metadata only; get still builds a new presenter each time, and the
 * wizard component wraps this factory in a single check provider to keep one.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class WizardPresenter_Factory implements Factory<WizardPresenter> {
  private final Provider<WizardSteps> stepsProvider;

  private final Provider<WizardRouter> routerProvider;

  private final Provider<StateProviderRegistry<WizardPresenterState>> stateProviderRegistryProvider;

  private final Provider<StateRestorer<WizardPresenterState>> stateRestorerProvider;

  public WizardPresenter_Factory(Provider<WizardSteps> stepsProvider,
      Provider<WizardRouter> routerProvider,
      Provider<StateProviderRegistry<WizardPresenterState>> stateProviderRegistryProvider,
      Provider<StateRestorer<WizardPresenterState>> stateRestorerProvider) {
    this.stepsProvider = stepsProvider;
    this.routerProvider = routerProvider;
    this.stateProviderRegistryProvider = stateProviderRegistryProvider;
    this.stateRestorerProvider = stateRestorerProvider;
  }

  /**
   * Registry and restorer come from separate providers here, but the wizard component passes the
   * same state capsule provider for both, so one object can fill both roles.
   */
  @Override
  public WizardPresenter get() {
    return newInstance(stepsProvider.get(), routerProvider.get(), stateProviderRegistryProvider.get(), stateRestorerProvider.get());
  }

  public static WizardPresenter_Factory create(Provider<WizardSteps> stepsProvider,
      Provider<WizardRouter> routerProvider,
      Provider<StateProviderRegistry<WizardPresenterState>> stateProviderRegistryProvider,
      Provider<StateRestorer<WizardPresenterState>> stateRestorerProvider) {
    return new WizardPresenter_Factory(stepsProvider, routerProvider, stateProviderRegistryProvider, stateRestorerProvider);
  }

  public static WizardPresenter newInstance(WizardSteps steps, WizardRouter router,
      StateProviderRegistry<WizardPresenterState> stateProviderRegistry,
      StateRestorer<WizardPresenterState> stateRestorer) {
    return new WizardPresenter(steps, router, stateProviderRegistry, stateRestorer);
  }
}
