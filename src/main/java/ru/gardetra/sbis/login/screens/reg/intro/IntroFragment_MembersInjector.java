/*
 * Field injector for IntroFragment that fills its controllerFactory and authConfig fields, which
 * the fragment does not receive through a constructor. injectMembers reads one value from each
 * provider and writes them in a fixed order, controller factory first, then auth config. The
 * static inject methods assign the fields directly, so those fields must be accessible from this
 * package, and they can be called on their own when a component already holds the values.
 */
package ru.gardetra.sbis.login.screens.reg.intro;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.di.AuthConfig;
import ru.gardetra.sbis.login.screens.reg.intro.di.IntroAssistedFactory;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntroFragment_MembersInjector implements MembersInjector<IntroFragment> {
  private final Provider<IntroAssistedFactory> controllerFactoryProvider;

  private final Provider<AuthConfig> authConfigProvider;

  public IntroFragment_MembersInjector(Provider<IntroAssistedFactory> controllerFactoryProvider,
      Provider<AuthConfig> authConfigProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
    this.authConfigProvider = authConfigProvider;
  }

  public static MembersInjector<IntroFragment> create(
      Provider<IntroAssistedFactory> controllerFactoryProvider,
      Provider<AuthConfig> authConfigProvider) {
    return new IntroFragment_MembersInjector(controllerFactoryProvider, authConfigProvider);
  }

  @Override
  public void injectMembers(IntroFragment instance) {
    // Until this runs, both fields keep their default values, so the fragment must not read them
    // before injection.
    injectControllerFactory(instance, controllerFactoryProvider.get());
    injectAuthConfig(instance, authConfigProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.screens.reg.intro.IntroFragment.controllerFactory")
  public static void injectControllerFactory(IntroFragment instance,
      IntroAssistedFactory controllerFactory) {
    instance.controllerFactory = controllerFactory;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.screens.reg.intro.IntroFragment.authConfig")
  public static void injectAuthConfig(IntroFragment instance, AuthConfig authConfig) {
    instance.authConfig = authConfig;
  }
}
