/*
 * Fills the controllerFactory field of a QrContainer with a QrControllerAssistedFactory.
 * injectMembers takes a value from the held provider on each call and passes it to the static
 * injectControllerFactory, which a component can also call directly with a factory it already
 * holds. The field stays unset until one of these paths has run.
 */
package ru.gardetra.sbis.certificate_copying.via_sbis.qr.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.certificate_copying.di.QrControllerAssistedFactory;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QrContainer_MembersInjector implements MembersInjector<QrContainer> {
  // Held as a Provider, so the factory is resolved at injection time and not when this injector is
  // built.
  private final Provider<QrControllerAssistedFactory> controllerFactoryProvider;

  public QrContainer_MembersInjector(
      Provider<QrControllerAssistedFactory> controllerFactoryProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
  }

  public static MembersInjector<QrContainer> create(
      Provider<QrControllerAssistedFactory> controllerFactoryProvider) {
    return new QrContainer_MembersInjector(controllerFactoryProvider);
  }

  @Override
  public void injectMembers(QrContainer instance) {
    // Each call queries the provider again; whether two containers get the same factory depends on
    // that provider's scoping.
    injectControllerFactory(instance, controllerFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.certificate_copying.via_sbis.qr.presentation.QrContainer.controllerFactory")
  public static void injectControllerFactory(QrContainer instance,
      QrControllerAssistedFactory controllerFactory) {
    // Direct assignment, so the field must be non-private.
    instance.controllerFactory = controllerFactory;
  }
}
