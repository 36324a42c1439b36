/*
 * Supplies the wizard's StateCapsule for WizardPresenterState by passing the saved state bundle to
 * the module's stateCapsule method. get reads the bundle provider and calls the module again on
 * every call. The wizard component keeps a single capsule by wrapping this factory in a double
 * check provider.
 */
package ru.gardetra.sbis.edo.wizard.impl.di;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.common.mvi.StateCapsule;
import ru.gardetra.sbis.edo.wizard.impl.state.WizardPresenterState;

@ScopeMetadata("ru.gardetra.sbis.edo.wizard.impl.di.WizardDIScope")
@QualifierMetadata
@DaggerGenerated
public final class WizardDIModule_StateCapsuleFactory implements Factory<StateCapsule<WizardPresenterState>> {
  private final WizardDIModule module;

  private final Provider<Bundle> savedStateProvider;

  public WizardDIModule_StateCapsuleFactory(WizardDIModule module,
      Provider<Bundle> savedStateProvider) {
    this.module = module;
    this.savedStateProvider = savedStateProvider;
  }

  @Override
  public StateCapsule<WizardPresenterState> get() {
    return stateCapsule(module, savedStateProvider.get());
  }

  public static WizardDIModule_StateCapsuleFactory create(WizardDIModule module,
      Provider<Bundle> savedStateProvider) {
    return new WizardDIModule_StateCapsuleFactory(module, savedStateProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, although the bundle argument itself
   * may be null.
   */
  public static StateCapsule<WizardPresenterState> stateCapsule(WizardDIModule instance,
      Bundle savedState) {
    return Preconditions.checkNotNullFromProvides(instance.stateCapsule(savedState));
  }
}
