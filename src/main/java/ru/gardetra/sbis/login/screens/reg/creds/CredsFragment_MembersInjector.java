/*
 * Injects CredsFragment's controllerFactory and authConfig fields. The injector stores the two
 * providers and reads them only when injectMembers is called. Each value is then handed to a
 * static setter that assigns the field directly, which needs the fields to be visible to this
 * package.
 */
package ru.gardetra.sbis.login.screens.reg.creds;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.di.AuthConfig;
import ru.gardetra.sbis.login.screens.reg.creds.di.CredsAssistedFactory;

@QualifierMetadata
@DaggerGenerated
public final class CredsFragment_MembersInjector implements MembersInjector<CredsFragment> {
  /**
   * A CredsAssistedFactory is requested from this provider once per injected fragment, and is
   * later used to build the fragment's controller.
   */
  private final Provider<CredsAssistedFactory> controllerFactoryProvider;

  private final Provider<AuthConfig> authConfigProvider;

  public CredsFragment_MembersInjector(
      Provider<CredsAssistedFactory> controllerFactoryProvider,
      Provider<AuthConfig> authConfigProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
    this.authConfigProvider = authConfigProvider;
  }

  public static MembersInjector<CredsFragment> create(
      Provider<CredsAssistedFactory> controllerFactoryProvider,
      Provider<AuthConfig> authConfigProvider) {
    return new CredsFragment_MembersInjector(controllerFactoryProvider, authConfigProvider);
  }

  /**
   * controllerFactory is assigned first and authConfig second. Repeating the call replaces both
   * fields with fresh provider results.
   */
  @Override
  public void injectMembers(CredsFragment instance) {
    injectControllerFactory(instance, controllerFactoryProvider.get());
    injectAuthConfig(instance, authConfigProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.screens.reg.creds.CredsFragment.controllerFactory")
  public static void injectControllerFactory(CredsFragment instance,
      CredsAssistedFactory controllerFactory) {
    instance.controllerFactory = controllerFactory;
  }

  /**
   * The annotation names the target field. The static form lets tests or other callers set the
   * field without a provider.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.login.screens.reg.creds.CredsFragment.authConfig")
  public static void injectAuthConfig(CredsFragment instance, AuthConfig authConfig) {
    instance.authConfig = authConfig;
  }
}
