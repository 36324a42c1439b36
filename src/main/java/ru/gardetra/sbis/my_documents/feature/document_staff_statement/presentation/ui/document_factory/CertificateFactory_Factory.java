/*
 * Builds CertificateFactory objects from two provided dependencies, a CertificateHolder and an
 * ApplyButtonControllerImpl. get requests both from their providers, holder first, and passes them
 * to newInstance, which calls the constructor. No result is cached here, so each get call yields a
 * new CertificateFactory even though the class is tagged with FragmentScope.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.CertificateHolder;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.view_model.ApplyButtonControllerImpl;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CertificateFactory_Factory implements Factory<CertificateFactory> {
  private final Provider<CertificateHolder> holderProvider;

  private final Provider<ApplyButtonControllerImpl> applyButtonControllerProvider;

  public CertificateFactory_Factory(Provider<CertificateHolder> holderProvider,
      Provider<ApplyButtonControllerImpl> applyButtonControllerProvider) {
    this.holderProvider = holderProvider;
    this.applyButtonControllerProvider = applyButtonControllerProvider;
  }

  @Override
  public CertificateFactory get() {
    // Java evaluates arguments left to right, so if the holder provider throws, the controller
    // provider is never asked.
    return newInstance(holderProvider.get(), applyButtonControllerProvider.get());
  }

  public static CertificateFactory_Factory create(Provider<CertificateHolder> holderProvider,
      Provider<ApplyButtonControllerImpl> applyButtonControllerProvider) {
    return new CertificateFactory_Factory(holderProvider, applyButtonControllerProvider);
  }

  // Argument order must match the CertificateFactory constructor: holder, then controller.
  public static CertificateFactory newInstance(CertificateHolder holder,
      ApplyButtonControllerImpl applyButtonController) {
    return new CertificateFactory(holder, applyButtonController);
  }
}
