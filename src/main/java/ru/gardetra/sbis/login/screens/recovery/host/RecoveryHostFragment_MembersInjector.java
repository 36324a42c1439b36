/*
 * Fills the three injectable fields of a RecoveryHostFragment: a DispatchingAndroidInjector for
 * child fragments, a RecoveryAssistedFactory for controllers, and an AuthConfig. injectMembers
 * resolves each provider once per call and writes the value straight into the matching fragment
 * field, in the order child injector, controller factory, auth config. Because the fields are
 * assigned directly, they must stay non-private and visible from this package. The fragment must
 * be injected before it reads any of them.
 */
package ru.gardetra.sbis.login.screens.recovery.host;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.di.AuthConfig;
import ru.gardetra.sbis.login.screens.recovery.host.di.RecoveryAssistedFactory;

@DaggerGenerated
@QualifierMetadata
public final class RecoveryHostFragment_MembersInjector implements MembersInjector<RecoveryHostFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<RecoveryAssistedFactory> controllerFactoryProvider;

  private final Provider<AuthConfig> authConfigProvider;

  public RecoveryHostFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<RecoveryAssistedFactory> controllerFactoryProvider,
      Provider<AuthConfig> authConfigProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.controllerFactoryProvider = controllerFactoryProvider;
    this.authConfigProvider = authConfigProvider;
  }

  public static MembersInjector<RecoveryHostFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<RecoveryAssistedFactory> controllerFactoryProvider,
      Provider<AuthConfig> authConfigProvider) {
    return new RecoveryHostFragment_MembersInjector(childFragmentInjectorProvider, controllerFactoryProvider, authConfigProvider);
  }

  /**
   * Nothing here checks for null, so a provider that returns null leaves that field null in the
   * fragment. Calling this twice replaces all three fields with newly provided values.
   */
  @Override
  public void injectMembers(RecoveryHostFragment instance) {
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectControllerFactory(instance, controllerFactoryProvider.get());
    injectAuthConfig(instance, authConfigProvider.get());
  }

  /**
   * Each static inject method can be called on its own to set a single field, and its annotation
   * records the fully qualified field it writes.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.login.screens.recovery.host.RecoveryHostFragment.childFragmentInjector")
  public static void injectChildFragmentInjector(RecoveryHostFragment instance,
      DispatchingAndroidInjector<Object> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.screens.recovery.host.RecoveryHostFragment.controllerFactory")
  public static void injectControllerFactory(RecoveryHostFragment instance,
      RecoveryAssistedFactory controllerFactory) {
    instance.controllerFactory = controllerFactory;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.screens.recovery.host.RecoveryHostFragment.authConfig")
  public static void injectAuthConfig(RecoveryHostFragment instance, AuthConfig authConfig) {
    // The assignment overwrites any value the fragment already held in authConfig.
    instance.authConfig = authConfig;
  }
}
