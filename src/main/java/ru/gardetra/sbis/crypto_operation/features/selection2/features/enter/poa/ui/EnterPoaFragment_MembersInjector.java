/*
 * Fills the controllerFactory field of an existing EnterPoaFragment with a value taken from a
 * provider. injectMembers has to run before the fragment reads that field, or the fragment will
 * see it unset.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.enter.poa.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crypto_operation.features.selection2.features.enter.poa.di.EnterPoaControllerFactory;

@DaggerGenerated
@QualifierMetadata
public final class EnterPoaFragment_MembersInjector implements MembersInjector<EnterPoaFragment> {
  private final Provider<EnterPoaControllerFactory> controllerFactoryProvider;

  public EnterPoaFragment_MembersInjector(
      Provider<EnterPoaControllerFactory> controllerFactoryProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
  }

  public static MembersInjector<EnterPoaFragment> create(
      Provider<EnterPoaControllerFactory> controllerFactoryProvider) {
    return new EnterPoaFragment_MembersInjector(controllerFactoryProvider);
  }

  @Override
  public void injectMembers(EnterPoaFragment instance) {
    // A new provider value is fetched on each injectMembers call. Injecting the same fragment
    // twice can therefore replace the field with a different instance, depending on the provider.
    injectControllerFactory(instance, controllerFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.crypto_operation.features.selection2.features.enter.poa.ui.EnterPoaFragment.controllerFactory")
  public static void injectControllerFactory(EnterPoaFragment instance,
      EnterPoaControllerFactory controllerFactory) {
    // Direct assignment only works while controllerFactory stays non-private and visible from this
    // package; making it private breaks this line.
    instance.controllerFactory = controllerFactory;
  }
}
