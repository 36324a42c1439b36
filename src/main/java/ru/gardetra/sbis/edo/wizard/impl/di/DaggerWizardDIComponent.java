/*
 * Builds the wizard's object graph from a context, the wizard steps, an optional saved state
 * bundle and an optional back stack name. The nested Factory checks the required arguments and
 * constructs the component. The component's initialize wires cached providers so that one router,
 * one state capsule and one presenter are shared within a single component. The fragment is
 * injected with that router, with the capsule as its state saver, and with the presenter as both
 * its step holder and its back navigation handler. getPresenter returns that same presenter.
 */
package ru.gardetra.sbis.edo.wizard.impl.di;

import android.content.Context;
import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import ru.gardetra.sbis.edo.wizard.decl.WizardSteps;
import ru.gardetra.sbis.edo.wizard.decl.step.StepHolder;
import ru.gardetra.sbis.edo.wizard.impl.BackNavigationEventHandler;
import ru.gardetra.sbis.edo.wizard.impl.WizardFragment;
import ru.gardetra.sbis.edo.wizard.impl.WizardFragment_MembersInjector;
import ru.gardetra.sbis.edo.wizard.impl.WizardPresenter;
import ru.gardetra.sbis.edo.wizard.impl.WizardPresenter_Factory;
import ru.gardetra.sbis.edo.wizard.impl.router.WizardRouter;
import ru.gardetra.sbis.edo.wizard.impl.router.WizardRouterImpl;
import ru.gardetra.sbis.edo.wizard.impl.router.WizardRouterImpl_Factory;
import ru.gardetra.sbis.edo.common.mvi.StateCapsule;
import ru.gardetra.sbis.edo.wizard.impl.state.WizardPresenterState;

@DaggerGenerated
public final class DaggerWizardDIComponent {
  private DaggerWizardDIComponent() {
  }

  public static WizardDIComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements WizardDIComponent.Factory {
    private Factory() {
    }

    @Override
    public WizardDIComponent create(Context context, WizardSteps steps, Bundle savedState,
        String backStackName) {
      // Context and steps throw NullPointerException when null; saved state and back stack name
      // are not checked because their instance providers are created with createNullable.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(steps);
      return new WizardDIComponentImpl(new WizardDIModule(), context, steps, savedState, backStackName);
    }
  }

  public static final class WizardDIComponentImpl implements WizardDIComponent {
    private final WizardDIComponentImpl wizardDIComponentImpl = this;

    private Provider<WizardSteps> stepsProvider;

    private Provider<WizardRouterImpl> wizardRouterImplProvider;

    private Provider<WizardRouter> asRouterProvider;

    private Provider<Bundle> savedStateProvider;

    private Provider<StateCapsule<WizardPresenterState>> stateCapsuleProvider;

    private Provider<WizardPresenter> wizardPresenterProvider;

    private Provider<StepHolder> asStepHolderProvider;

    private Provider<BackNavigationEventHandler> asBackNavigationEventHandlerProvider;

    private Provider<String> wizardBackStackNameProvider;

    private WizardDIComponentImpl(WizardDIModule wizardDIModuleParam, Context context,
        WizardSteps steps, Bundle savedState, String backStackName) {

      initialize(wizardDIModuleParam, context, steps, savedState, backStackName);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final WizardDIModule wizardDIModuleParam, final Context context,
        final WizardSteps steps, final Bundle savedState,
        final String backStackName) {
      // Order matters because each provider must exist before a later one is built over it, for
      // example the back stack name before the router and the saved state before the capsule.
      this.stepsProvider = InstanceFactory.create(steps);
      this.wizardBackStackNameProvider = InstanceFactory.createNullable(backStackName);
      this.wizardRouterImplProvider = SingleCheck.provider(WizardRouterImpl_Factory.create(wizardBackStackNameProvider));
      // Wrapping the already cached router provider again keeps the same router instance and
      // exposes it as WizardRouter for the presenter.
      this.asRouterProvider = DoubleCheck.provider((Provider) wizardRouterImplProvider);
      this.savedStateProvider = InstanceFactory.createNullable(savedState);
      this.stateCapsuleProvider = DoubleCheck.provider(WizardDIModule_StateCapsuleFactory.create(wizardDIModuleParam, savedStateProvider));
      // The single capsule provider is passed as both the state provider registry and the
      // restorer, so the presenter gets one capsule object for both roles, and the fragment later
      // receives that same object as its state saver.
      this.wizardPresenterProvider = SingleCheck.provider(WizardPresenter_Factory.create(stepsProvider, asRouterProvider, (Provider) stateCapsuleProvider, (Provider) stateCapsuleProvider));
      // Step holder and back navigation handler both resolve to the cached presenter, so the
      // fragment and getPresenter see the same presenter object.
      this.asStepHolderProvider = DoubleCheck.provider((Provider) wizardPresenterProvider);
      this.asBackNavigationEventHandlerProvider = DoubleCheck.provider((Provider) wizardPresenterProvider);
    }

    @Override
    public void inject(WizardFragment fragment) {
      injectWizardFragment(fragment);
    }

    @Override
    public WizardPresenter getPresenter() {
      return wizardPresenterProvider.get();
    }

    private WizardFragment injectWizardFragment(WizardFragment instance) {
      WizardFragment_MembersInjector.injectInject$edo_wizard_release(instance, wizardRouterImplProvider.get(), asStepHolderProvider.get(), stateCapsuleProvider.get(), asBackNavigationEventHandlerProvider.get());
      return instance;
    }
  }
}
