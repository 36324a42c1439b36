/*
 * Sets the controllerFactory field of a PoasListFragment that already exists: injectMembers reads
 * one PoasListControllerFactory from the stored provider and hands it to the static
 * injectControllerFactory, which assigns the field directly.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.di.PoasListControllerFactory;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PoasListFragment_MembersInjector implements MembersInjector<PoasListFragment> {
  private final Provider<PoasListControllerFactory> controllerFactoryProvider;

  public PoasListFragment_MembersInjector(
      Provider<PoasListControllerFactory> controllerFactoryProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
  }

  public static MembersInjector<PoasListFragment> create(
      Provider<PoasListControllerFactory> controllerFactoryProvider) {
    return new PoasListFragment_MembersInjector(controllerFactoryProvider);
  }

  @Override
  public void injectMembers(PoasListFragment instance) {
    // The provider is read again on every call, so injecting the same fragment twice replaces the
    // earlier factory.
    injectControllerFactory(instance, controllerFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.ui.PoasListFragment.controllerFactory")
  public static void injectControllerFactory(PoasListFragment instance,
      PoasListControllerFactory controllerFactory) {
    // Direct assignment only compiles if the field is not private and is visible from this
    // package.
    instance.controllerFactory = controllerFactory;
  }
}
