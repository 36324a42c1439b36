/*
 * Fills RecoveryPasswordFragment.controllerFactory from a stored provider. injectMembers asks the
 * provider for one RecoveryPasswordAssistedFactory and hands it to the static
 * injectControllerFactory, which assigns the field directly. This assignment is what makes the
 * lateinit field usable once the fragment's onCreate calls AndroidSupportInjection.inject.
 */
package ru.gardetra.sbis.login.screens.recovery.enter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.login.screens.recovery.enter.di.RecoveryPasswordAssistedFactory;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecoveryPasswordFragment_MembersInjector implements MembersInjector<RecoveryPasswordFragment> {
  private final Provider<RecoveryPasswordAssistedFactory> controllerFactoryProvider;

  public RecoveryPasswordFragment_MembersInjector(Provider<RecoveryPasswordAssistedFactory> controllerFactoryProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
  }

  public static MembersInjector<RecoveryPasswordFragment> create(Provider<RecoveryPasswordAssistedFactory> controllerFactoryProvider) {
    return new RecoveryPasswordFragment_MembersInjector(controllerFactoryProvider);
  }

  @Override
  public void injectMembers(RecoveryPasswordFragment instance) {
    injectControllerFactory(instance, controllerFactoryProvider.get());
  }

  // The method is static, so the field can be set without an injector instance. It overwrites any
  // earlier value without checks.
  @InjectedFieldSignature("ru.gardetra.sbis.login.screens.recovery.enter.RecoveryPasswordFragment.controllerFactory")
  public static void injectControllerFactory(RecoveryPasswordFragment instance, RecoveryPasswordAssistedFactory controllerFactory) {
    instance.controllerFactory = controllerFactory;
  }
}
