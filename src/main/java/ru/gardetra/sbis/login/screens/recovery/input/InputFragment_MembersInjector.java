/*
 * Sets InputFragment's controllerFactory field to the value its provider returns each time
 * injectMembers runs. InputFragment depends on this happening inside
 * AndroidSupportInjection.inject, before onCreate reads the field.
 */
package ru.gardetra.sbis.login.screens.recovery.input;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.login.screens.recovery.input.di.InputAssistedFactory;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InputFragment_MembersInjector implements MembersInjector<InputFragment> {
  private final Provider<InputAssistedFactory> controllerFactoryProvider;

  public InputFragment_MembersInjector(Provider<InputAssistedFactory> controllerFactoryProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
  }

  public static MembersInjector<InputFragment> create(Provider<InputAssistedFactory> controllerFactoryProvider) {
    return new InputFragment_MembersInjector(controllerFactoryProvider);
  }

  @Override
  public void injectMembers(InputFragment instance) {
    // The provider is asked once for each injected instance.
    injectControllerFactory(instance, controllerFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.screens.recovery.input.InputFragment.controllerFactory")
  public static void injectControllerFactory(InputFragment instance, InputAssistedFactory controllerFactory) {
    // The direct write works because a Kotlin lateinit property exposes its backing field with the
    // property's visibility.
    instance.controllerFactory = controllerFactory;
  }
}
