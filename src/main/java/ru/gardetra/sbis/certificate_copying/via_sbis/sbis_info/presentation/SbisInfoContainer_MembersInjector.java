/*
 * Dagger members injector that fills the controllerFactory field of an already constructed
 * SbisInfoContainer. It holds a provider from construction and asks it for a factory on each
 * injectMembers call. That call then hands the factory to the static injectControllerFactory
 * helper, which can also be called directly with a ready factory.
 */
package ru.gardetra.sbis.certificate_copying.via_sbis.sbis_info.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.certificate_copying.di.SbisInfoControllerAssistedFactory;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SbisInfoContainer_MembersInjector implements MembersInjector<SbisInfoContainer> {
  private final Provider<SbisInfoControllerAssistedFactory> controllerFactoryProvider;

  public SbisInfoContainer_MembersInjector(
      Provider<SbisInfoControllerAssistedFactory> controllerFactoryProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
  }

  public static MembersInjector<SbisInfoContainer> create(
      Provider<SbisInfoControllerAssistedFactory> controllerFactoryProvider) {
    return new SbisInfoContainer_MembersInjector(controllerFactoryProvider);
  }

  @Override
  public void injectMembers(SbisInfoContainer instance) {
    // The provider is asked only at injection time, not when this injector is built.
    injectControllerFactory(instance, controllerFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.certificate_copying.via_sbis.sbis_info.presentation.SbisInfoContainer.controllerFactory")
  public static void injectControllerFactory(SbisInfoContainer instance,
      SbisInfoControllerAssistedFactory controllerFactory) {
    // The field is assigned directly, so controllerFactory must stay non-private and visible from
    // this package for this line to compile.
    instance.controllerFactory = controllerFactory;
  }
}
