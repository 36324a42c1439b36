/*
 * Sets the controllerFactory field of a CertificatesListFragment for Dagger's member injection.
 * The field's value comes from a Provider of CertificatesListControllerAssistedFactory.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.di.CertificatesListControllerAssistedFactory;

@QualifierMetadata
@DaggerGenerated
public final class CertificatesListFragment_MembersInjector implements MembersInjector<CertificatesListFragment> {
  /**
   * The injector holds this provider and asks it for a value only when injectMembers runs. Whether
   * each fragment gets a new factory or a shared one depends on how the provider is bound.
   */
  private final Provider<CertificatesListControllerAssistedFactory> controllerFactoryProvider;

  public CertificatesListFragment_MembersInjector(
      Provider<CertificatesListControllerAssistedFactory> controllerFactoryProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
  }

  public static MembersInjector<CertificatesListFragment> create(
      Provider<CertificatesListControllerAssistedFactory> controllerFactoryProvider) {
    return new CertificatesListFragment_MembersInjector(controllerFactoryProvider);
  }

  @Override
  public void injectMembers(CertificatesListFragment instance) {
    // The provider's get() is called once per injected fragment, so injecting two fragments makes
    // two separate get() calls.
    injectControllerFactory(instance, controllerFactoryProvider.get());
  }

  /**
   * This method is static so that code holding a factory can set the field without building an
   * injector. The annotation records which field this method writes.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.ui.CertificatesListFragment.controllerFactory")
  public static void injectControllerFactory(CertificatesListFragment instance,
      CertificatesListControllerAssistedFactory controllerFactory) {
    // This is a direct field write, so controllerFactory must be visible from this package. The
    // fragment should not use the field before injection has run.
    instance.controllerFactory = controllerFactory;
  }
}
