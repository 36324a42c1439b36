/*
 * Builds a BaseAuthHostAutomateFactory from a ResourceProvider, a TestCredentialsValidator, a
 * HostInteractor, a ClickThresholdManager and an AuthConfig. Unlike the other factories in this
 * package, its ScopeMetadata names no scope. get resolves the five providers in field order and
 * passes them to newInstance, which calls the constructor. create is the static entry point that
 * just wraps the five providers.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.apihost.ClickThresholdManager;
import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.apihost.TestCredentialsValidator;
import ru.gardetra.sbis.login.common.host.domain.interactor.HostInteractor;
import ru.gardetra.sbis.login.di.AuthConfig;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseAuthHostAutomateFactory_Factory implements Factory<BaseAuthHostAutomateFactory> {
  // Each field holds a Provider rather than a value, so a dependency is looked up only when get
  // runs, not when this factory is built.
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<TestCredentialsValidator> credentialsValidatorProvider;

  private final Provider<HostInteractor> interactorProvider;

  private final Provider<ClickThresholdManager> thresholdManagerProvider;

  private final Provider<AuthConfig> authConfigProvider;

  public BaseAuthHostAutomateFactory_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<TestCredentialsValidator> credentialsValidatorProvider,
      Provider<HostInteractor> interactorProvider,
      Provider<ClickThresholdManager> thresholdManagerProvider,
      Provider<AuthConfig> authConfigProvider) {
    this.resourceProvider = resourceProvider;
    this.credentialsValidatorProvider = credentialsValidatorProvider;
    this.interactorProvider = interactorProvider;
    this.thresholdManagerProvider = thresholdManagerProvider;
    this.authConfigProvider = authConfigProvider;
  }

  @Override
  public BaseAuthHostAutomateFactory get() {
    // Providers are read left to right on every call. If one throws, construction stops before the
    // later providers are touched.
    return newInstance(resourceProvider.get(), credentialsValidatorProvider.get(), interactorProvider.get(), thresholdManagerProvider.get(), authConfigProvider.get());
  }

  public static BaseAuthHostAutomateFactory_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<TestCredentialsValidator> credentialsValidatorProvider,
      Provider<HostInteractor> interactorProvider,
      Provider<ClickThresholdManager> thresholdManagerProvider,
      Provider<AuthConfig> authConfigProvider) {
    return new BaseAuthHostAutomateFactory_Factory(resourceProvider, credentialsValidatorProvider, interactorProvider, thresholdManagerProvider, authConfigProvider);
  }

  // Used by get and callable directly with ready values. It adds no null check, so whatever the
  // constructor accepts passes through unchanged.
  public static BaseAuthHostAutomateFactory newInstance(ResourceProvider resourceProvider,
      TestCredentialsValidator credentialsValidator, HostInteractor interactor,
      ClickThresholdManager thresholdManager, AuthConfig authConfig) {
    return new BaseAuthHostAutomateFactory(resourceProvider, credentialsValidator, interactor, thresholdManager, authConfig);
  }
}
