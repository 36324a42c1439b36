/*
 * Fills the controllerFactory field of a WebContainerFragment that already exists, because a
 * fragment is usually created by Android rather than through an injected constructor.
 * injectMembers takes one factory from the provider on each call and hands it to the static
 * injectControllerFactory, which writes the field directly. The field must therefore stay visible
 * to this package, and it is empty until injectMembers runs.
 */
package ru.gardetra.sbis.e_signatures.screens.web.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.e_signatures.screens.web.di.WebFragmentControllerAssistedFactory;

@QualifierMetadata
@DaggerGenerated
public final class WebContainerFragment_MembersInjector implements MembersInjector<WebContainerFragment> {
  private final Provider<WebFragmentControllerAssistedFactory> controllerFactoryProvider;

  public WebContainerFragment_MembersInjector(
      Provider<WebFragmentControllerAssistedFactory> controllerFactoryProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
  }

  public static MembersInjector<WebContainerFragment> create(
      Provider<WebFragmentControllerAssistedFactory> controllerFactoryProvider) {
    return new WebContainerFragment_MembersInjector(controllerFactoryProvider);
  }

  @Override
  public void injectMembers(WebContainerFragment instance) {
    // Calls the provider on every injection, so two fragments get the same factory only if the
    // provider's binding reuses one.
    injectControllerFactory(instance, controllerFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.e_signatures.screens.web.ui.WebContainerFragment.controllerFactory")
  public static void injectControllerFactory(WebContainerFragment instance,
      WebFragmentControllerAssistedFactory controllerFactory) {
    // Overwrites without checking the current value, so injecting the same fragment twice leaves
    // it holding the newer factory.
    instance.controllerFactory = controllerFactory;
  }
}
