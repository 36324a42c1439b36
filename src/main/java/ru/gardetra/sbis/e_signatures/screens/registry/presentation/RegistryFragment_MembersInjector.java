/*
 * Injects a RegistryFragment's controllerFactory field: injectMembers takes one
 * RegistryControllerAssistedFactory from the stored provider on each call and writes it through
 * injectControllerFactory.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.e_signatures.screens.registry.di.RegistryControllerAssistedFactory;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegistryFragment_MembersInjector implements MembersInjector<RegistryFragment> {
  private final Provider<RegistryControllerAssistedFactory> controllerFactoryProvider;

  public RegistryFragment_MembersInjector(
      Provider<RegistryControllerAssistedFactory> controllerFactoryProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
  }

  public static MembersInjector<RegistryFragment> create(
      Provider<RegistryControllerAssistedFactory> controllerFactoryProvider) {
    return new RegistryFragment_MembersInjector(controllerFactoryProvider);
  }

  @Override
  public void injectMembers(RegistryFragment instance) {
    // Calls get() again on every injection, so a fragment injected twice may receive a different
    // factory, depending on what the provider returns.
    injectControllerFactory(instance, controllerFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.e_signatures.screens.registry.presentation.RegistryFragment.controllerFactory")
  public static void injectControllerFactory(RegistryFragment instance,
      RegistryControllerAssistedFactory controllerFactory) {
    // Writes the field directly, so controllerFactory must be visible from this package. It stays
    // unset until injectMembers or this method runs.
    instance.controllerFactory = controllerFactory;
  }
}
