/*
 * Sets the controllerFactory field of an existing StubFragment: injectMembers reads one
 * StubControllerAssistedFactory from the provider and passes it to the static
 * injectControllerFactory, which assigns it. The field holds an assisted factory rather than a
 * controller, because StubControllerAssistedFactory.create needs the fragment, a data issue reason
 * and a view factory supplied at call time.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.stub.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crypto_operation.features.selection2.features.stub.di.StubControllerAssistedFactory;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class StubFragment_MembersInjector implements MembersInjector<StubFragment> {
  private final Provider<StubControllerAssistedFactory> controllerFactoryProvider;

  public StubFragment_MembersInjector(
      Provider<StubControllerAssistedFactory> controllerFactoryProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
  }

  public static MembersInjector<StubFragment> create(
      Provider<StubControllerAssistedFactory> controllerFactoryProvider) {
    return new StubFragment_MembersInjector(controllerFactoryProvider);
  }

  @Override
  public void injectMembers(StubFragment instance) {
    injectControllerFactory(instance, controllerFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.crypto_operation.features.selection2.features.stub.ui.StubFragment.controllerFactory")
  public static void injectControllerFactory(StubFragment instance,
      StubControllerAssistedFactory controllerFactory) {
    // The field must be reachable from this package, and a second injection replaces the previous
    // factory.
    instance.controllerFactory = controllerFactory;
  }
}
