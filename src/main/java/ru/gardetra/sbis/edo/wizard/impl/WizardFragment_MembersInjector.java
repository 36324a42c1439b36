/*
 * Injects a WizardFragment after it has been created, giving it its dependencies through a method
 * rather than its constructor. injectMembers reads the router, step holder, state saver and back
 * navigation handler from their providers. It forwards them through the static helper to the
 * fragment's inject$edo_wizard_release method in that argument order. The wizard component calls
 * the static helper directly with values it has already resolved, bypassing these providers.
 */
package ru.gardetra.sbis.edo.wizard.impl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.wizard.decl.step.StepHolder;
import ru.gardetra.sbis.edo.wizard.impl.router.WizardRouterImpl;
import ru.gardetra.sbis.edo.common.mvi.StateSaver;

@QualifierMetadata
@DaggerGenerated
public final class WizardFragment_MembersInjector implements MembersInjector<WizardFragment> {
  private final Provider<WizardRouterImpl> routerProvider;

  private final Provider<StepHolder> stepHolderProvider;

  private final Provider<StateSaver> stateSaverProvider;

  private final Provider<BackNavigationEventHandler> backNavigationEventHandlerProvider;

  public WizardFragment_MembersInjector(Provider<WizardRouterImpl> routerProvider,
      Provider<StepHolder> stepHolderProvider, Provider<StateSaver> stateSaverProvider,
      Provider<BackNavigationEventHandler> backNavigationEventHandlerProvider) {
    this.routerProvider = routerProvider;
    this.stepHolderProvider = stepHolderProvider;
    this.stateSaverProvider = stateSaverProvider;
    this.backNavigationEventHandlerProvider = backNavigationEventHandlerProvider;
  }

  /**
   * Every provider is queried on each call, so injecting the same fragment twice may pass new
   * objects unless the providers cache them.
   */
  @Override
  public void injectMembers(WizardFragment instance) {
    injectInject$edo_wizard_release(instance, routerProvider.get(), stepHolderProvider.get(), stateSaverProvider.get(), backNavigationEventHandlerProvider.get());
  }

  public static MembersInjector<WizardFragment> create(Provider<WizardRouterImpl> routerProvider,
      Provider<StepHolder> stepHolderProvider, Provider<StateSaver> stateSaverProvider,
      Provider<BackNavigationEventHandler> backNavigationEventHandlerProvider) {
    return new WizardFragment_MembersInjector(routerProvider, stepHolderProvider, stateSaverProvider, backNavigationEventHandlerProvider);
  }

  /**
   * This calls the fragment method directly, so changing that method's parameters means changing
   * this signature to match.
   */
  public static void injectInject$edo_wizard_release(WizardFragment instance,
      WizardRouterImpl router, StepHolder stepHolder, StateSaver stateSaver,
      BackNavigationEventHandler backNavigationEventHandler) {
    instance.inject$edo_wizard_release(router, stepHolder, stateSaver, backNavigationEventHandler);
  }
}
