/*
 * Fills the injected controllerFactory field of a FlashCallFragment that already exists.
 * injectMembers takes one FlashCallAssistedFactory from the held provider and assigns it directly
 * to the field. Because of that direct write, the field has to stay accessible from this package
 * and assignable.
 */
package ru.gardetra.sbis.login.common_screens.flash_call.screen.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import ru.gardetra.sbis.login.common_screens.flash_call.screen.di.FlashCallAssistedFactory;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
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
    injectControllerFactory(instance, controllerFactoryProvider.get());
  }

  // This static setter assigns the field from a factory the caller already has, without going
  // through a provider.
  @InjectedFieldSignature("ru.gardetra.sbis.login.common_screens.flash_call.screen.ui.FlashCallFragment.controllerFactory")
  public static void injectControllerFactory(FlashCallFragment instance,
      FlashCallAssistedFactory controllerFactory) {
    instance.controllerFactory = controllerFactory;
  }
}
