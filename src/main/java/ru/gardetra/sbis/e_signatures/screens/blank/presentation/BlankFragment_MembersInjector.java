/*
 * Injects a BlankControllerAssistedFactory into a BlankFragment's controllerFactory field:
 * injectMembers pulls one from the provider, and injectControllerFactory writes it straight into
 * the field.
 */
package ru.gardetra.sbis.e_signatures.screens.blank.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.e_signatures.screens.blank.di.BlankControllerAssistedFactory;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BlankFragment_MembersInjector implements MembersInjector<BlankFragment> {
  private final Provider<BlankControllerAssistedFactory> controllerFactoryProvider;

  public BlankFragment_MembersInjector(
      Provider<BlankControllerAssistedFactory> controllerFactoryProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
  }

  public static MembersInjector<BlankFragment> create(
      Provider<BlankControllerAssistedFactory> controllerFactoryProvider) {
    return new BlankFragment_MembersInjector(controllerFactoryProvider);
  }

  @Override
  public void injectMembers(BlankFragment instance) {
    // The provider is queried on every injection, so injecting the same fragment twice replaces
    // the field with whatever the provider returns the second time.
    injectControllerFactory(instance, controllerFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.e_signatures.screens.blank.presentation.BlankFragment.controllerFactory")
  public static void injectControllerFactory(BlankFragment instance,
      BlankControllerAssistedFactory controllerFactory) {
    // Because this is a direct field assignment, controllerFactory must stay visible to this
    // package, and it holds a value only after injection has run.
    instance.controllerFactory = controllerFactory;
  }
}
