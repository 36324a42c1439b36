/*
 * Fills the controllerFactory field of a FlashCallFragment with a FlashCallAssistedFactory.
 * injectMembers reads the provider and passes the result to the static helper, which the component
 * also calls directly with an already resolved factory.
 */
package ru.gardetra.sbis.auth_request_code.flashcall.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_request_code.flashcall.di.FlashCallAssistedFactory;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlashCallFragment_MembersInjector implements MembersInjector<FlashCallFragment> {
  private final Provider<FlashCallAssistedFactory> controllerFactoryProvider;

  public FlashCallFragment_MembersInjector(
      Provider<FlashCallAssistedFactory> controllerFactoryProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
  }

  public static MembersInjector<FlashCallFragment> create(
      Provider<FlashCallAssistedFactory> controllerFactoryProvider) {
    return new FlashCallFragment_MembersInjector(controllerFactoryProvider);
  }

  @Override
  public void injectMembers(FlashCallFragment instance) {
    // The provider is read on each injection, so injecting twice replaces the field with whatever
    // the provider returns at that time.
    injectControllerFactory(instance, controllerFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.auth_request_code.flashcall.ui.FlashCallFragment.controllerFactory")
  public static void injectControllerFactory(FlashCallFragment instance,
      FlashCallAssistedFactory controllerFactory) {
    // The field is written directly, so it must stay non-private in FlashCallFragment. The
    // annotation above records its name for Dagger.
    instance.controllerFactory = controllerFactory;
  }
}
