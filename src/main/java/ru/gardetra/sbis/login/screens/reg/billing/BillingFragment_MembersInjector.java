/*
 * Performs field injection for BillingFragment, setting its controllerFactory and authConfig. The
 * two providers are kept from construction and only read when injectMembers runs. Each value then
 * goes to a static setter that assigns the field without any check.
 */
package ru.gardetra.sbis.login.screens.reg.billing;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.di.AuthConfig;
import ru.gardetra.sbis.login.screens.reg.billing.di.BillingAssistedFactory;

@QualifierMetadata
@DaggerGenerated
public final class BillingFragment_MembersInjector implements MembersInjector<BillingFragment> {
  /**
   * Holds a Provider rather than a value, so a BillingAssistedFactory is obtained once for each
   * fragment injected.
   */
  private final Provider<BillingAssistedFactory> controllerFactoryProvider;

  private final Provider<AuthConfig> authConfigProvider;

  public BillingFragment_MembersInjector(
      Provider<BillingAssistedFactory> controllerFactoryProvider,
      Provider<AuthConfig> authConfigProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
    this.authConfigProvider = authConfigProvider;
  }

  public static MembersInjector<BillingFragment> create(
      Provider<BillingAssistedFactory> controllerFactoryProvider,
      Provider<AuthConfig> authConfigProvider) {
    return new BillingFragment_MembersInjector(controllerFactoryProvider, authConfigProvider);
  }

  /**
   * The fields are set in a fixed order, factory first and config second. If the second provider
   * fails, the fragment is left with only controllerFactory set.
   */
  @Override
  public void injectMembers(BillingFragment instance) {
    injectControllerFactory(instance, controllerFactoryProvider.get());
    injectAuthConfig(instance, authConfigProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.screens.reg.billing.BillingFragment.controllerFactory")
  public static void injectControllerFactory(BillingFragment instance,
      BillingAssistedFactory controllerFactory) {
    instance.controllerFactory = controllerFactory;
  }

  /**
   * This is static and needs no injector instance. A null authConfig is stored as is, because
   * nothing here checks it.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.login.screens.reg.billing.BillingFragment.authConfig")
  public static void injectAuthConfig(BillingFragment instance, AuthConfig authConfig) {
    instance.authConfig = authConfig;
  }
}
