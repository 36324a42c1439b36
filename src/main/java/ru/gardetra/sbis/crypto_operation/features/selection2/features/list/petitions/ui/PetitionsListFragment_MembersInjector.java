/*
 * Sets the controllerFactory field of a PetitionsListFragment for Dagger's member injection. The
 * value comes from a Provider of PetitionsListControllerAssistedFactory, and that factory later
 * builds the fragment's controller.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.petitions.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.petitions.di.PetitionsListControllerAssistedFactory;

@QualifierMetadata
@DaggerGenerated
public final class PetitionsListFragment_MembersInjector implements MembersInjector<PetitionsListFragment> {
  /**
   * This provider is read only inside injectMembers. Constructing the injector does not call it.
   */
  private final Provider<PetitionsListControllerAssistedFactory> controllerFactoryProvider;

  public PetitionsListFragment_MembersInjector(
      Provider<PetitionsListControllerAssistedFactory> controllerFactoryProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
  }

  public static MembersInjector<PetitionsListFragment> create(
      Provider<PetitionsListControllerAssistedFactory> controllerFactoryProvider) {
    return new PetitionsListFragment_MembersInjector(controllerFactoryProvider);
  }

  @Override
  public void injectMembers(PetitionsListFragment instance) {
    // Every injected fragment triggers one get() call. Whether fragments end up sharing an
    // assisted factory depends on the provider's binding.
    injectControllerFactory(instance, controllerFactoryProvider.get());
  }

  /**
   * This method is static so that code holding a factory can set the field without an injector
   * instance.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.crypto_operation.features.selection2.features.list.petitions.ui.PetitionsListFragment.controllerFactory")
  public static void injectControllerFactory(PetitionsListFragment instance,
      PetitionsListControllerAssistedFactory controllerFactory) {
    // This is a plain field assignment, so controllerFactory must be visible from this package. It
    // stays unset until injection has run.
    instance.controllerFactory = controllerFactory;
  }
}
