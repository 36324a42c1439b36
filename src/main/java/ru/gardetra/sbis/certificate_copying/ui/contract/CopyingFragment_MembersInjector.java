/*
 * Fills the controllerFactory field of a CopyingFragment with a
 * CopyingFragmentControllerAssistedFactory taken from a provider. The field holds a factory rather
 * than a controller, so injection itself constructs no controller. injectMembers reads the
 * provider and delegates to the static setter, which can also be called with a factory already in
 * hand.
 */
package ru.gardetra.sbis.certificate_copying.ui.contract;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.certificate_copying.di.CopyingFragmentControllerAssistedFactory;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CopyingFragment_MembersInjector implements MembersInjector<CopyingFragment> {
  private final Provider<CopyingFragmentControllerAssistedFactory> controllerFactoryProvider;

  public CopyingFragment_MembersInjector(
      Provider<CopyingFragmentControllerAssistedFactory> controllerFactoryProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
  }

  public static MembersInjector<CopyingFragment> create(
      Provider<CopyingFragmentControllerAssistedFactory> controllerFactoryProvider) {
    return new CopyingFragment_MembersInjector(controllerFactoryProvider);
  }

  @Override
  public void injectMembers(CopyingFragment instance) {
    // Runs once per injectMembers call; calling it again overwrites the field with another value
    // from the provider.
    injectControllerFactory(instance, controllerFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.certificate_copying.ui.contract.CopyingFragment.controllerFactory")
  public static void injectControllerFactory(CopyingFragment instance,
      CopyingFragmentControllerAssistedFactory controllerFactory) {
    // This is a plain assignment with no null check, so a null from the provider is stored as is.
    instance.controllerFactory = controllerFactory;
  }
}
