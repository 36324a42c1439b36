/*
 * Builds a StateSwitcher from a Validator, a RequestDelegate from the automate.delegates package,
 * and an AuthConfig, each taken from its own provider. get asks all three once, in constructor
 * order, and passes them to newInstance, which calls the constructor. It sits in the middle of the
 * chain shown here: Automate_Factory needs a StateSwitcher, and this class needs the
 * RequestDelegate that RequestDelegate_Factory builds.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.states;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.utils.validators.Validator;
import ru.gardetra.sbis.login.di.AuthConfig;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.delegates.RequestDelegate;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
public final class StateSwitcher_Factory implements Factory<StateSwitcher> {
  private final Provider<Validator> validatorProvider;

  /**
   * Typed to the automate.delegates RequestDelegate named in the imports, not the same-named
   * auth_request_code type that the phone filling classes inject.
   */
  private final Provider<RequestDelegate> requestDelegateProvider;

  private final Provider<AuthConfig> configProvider;

  public StateSwitcher_Factory(Provider<Validator> validatorProvider,
      Provider<RequestDelegate> requestDelegateProvider, Provider<AuthConfig> configProvider) {
    this.validatorProvider = validatorProvider;
    this.requestDelegateProvider = requestDelegateProvider;
    this.configProvider = configProvider;
  }

  @Override
  public StateSwitcher get() {
    // Each provider is asked exactly once per get, so a get that misses every cache also builds a
    // RequestDelegate and the AuthenticationProcedure behind it.
    return newInstance(validatorProvider.get(), requestDelegateProvider.get(), configProvider.get());
  }

  public static StateSwitcher_Factory create(Provider<Validator> validatorProvider,
      Provider<RequestDelegate> requestDelegateProvider, Provider<AuthConfig> configProvider) {
    return new StateSwitcher_Factory(validatorProvider, requestDelegateProvider, configProvider);
  }

  public static StateSwitcher newInstance(Validator validator, RequestDelegate requestDelegate,
      AuthConfig config) {
    return new StateSwitcher(validator, requestDelegate, config);
  }
}
