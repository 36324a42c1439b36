/*
 * Builds WizardRouterImpl objects for Dagger by reading a back-stack name from the supplied
 * provider and handing it to the WizardRouterImpl constructor.
 */
package ru.gardetra.sbis.edo.wizard.impl.router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class WizardRouterImpl_Factory implements Factory<WizardRouterImpl> {
  private final Provider<String> wizardBackStackNameProvider;

  public WizardRouterImpl_Factory(Provider<String> wizardBackStackNameProvider) {
    this.wizardBackStackNameProvider = wizardBackStackNameProvider;
  }

  @Override
  public WizardRouterImpl get() {
    // The provider is asked again on every call and nothing is cached here, so each call returns a
    // fresh router; reuse under dagger.Reusable is left to the component.
    return newInstance(wizardBackStackNameProvider.get());
  }

  public static WizardRouterImpl_Factory create(Provider<String> wizardBackStackNameProvider) {
    return new WizardRouterImpl_Factory(wizardBackStackNameProvider);
  }

  public static WizardRouterImpl newInstance(String wizardBackStackName) {
    return new WizardRouterImpl(wizardBackStackName);
  }
}
