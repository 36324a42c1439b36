/*
 * Sets LoginsFragment's controllerFactory field to the value its provider returns each time
 * injectMembers runs. LoginsFragment relies on this happening inside
 * AndroidSupportInjection.inject, before onCreate uses the field.
 */
package ru.gardetra.sbis.login.screens.recovery.logins;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.login.screens.recovery.logins.di.LoginsAssistedFactory;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginsFragment_MembersInjector implements MembersInjector<LoginsFragment> {
  private final Provider<LoginsAssistedFactory> controllerFactoryProvider;

  public LoginsFragment_MembersInjector(Provider<LoginsAssistedFactory> controllerFactoryProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
  }

  public static MembersInjector<LoginsFragment> create(Provider<LoginsAssistedFactory> controllerFactoryProvider) {
    return new LoginsFragment_MembersInjector(controllerFactoryProvider);
  }

  @Override
  public void injectMembers(LoginsFragment instance) {
    // The provider is asked once for each injected instance.
    injectControllerFactory(instance, controllerFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.screens.recovery.logins.LoginsFragment.controllerFactory")
  public static void injectControllerFactory(LoginsFragment instance, LoginsAssistedFactory controllerFactory) {
    // The direct write works because a Kotlin lateinit property exposes its backing field with the
    // property's visibility.
    instance.controllerFactory = controllerFactory;
  }
}
