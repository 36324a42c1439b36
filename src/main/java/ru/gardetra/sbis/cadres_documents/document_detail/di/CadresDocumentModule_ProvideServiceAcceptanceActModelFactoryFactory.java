/*
 * Wraps a ServiceAcceptanceActFactory into a CadresDocumentModel.Factory<ServiceAcceptanceAct>
 * through CadresDocumentModule.provideServiceAcceptanceActModelFactory. The
 * ServiceAcceptanceActFactory is resolved from its provider only when get() runs, then passed to
 * the module. The static provideServiceAcceptanceActModelFactory does the same work for a caller
 * that already has that factory and needs no provider.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.CadresDocumentModel;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.ServiceAcceptanceActFactory;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.ServiceAcceptanceAct;

/**
 * Nothing is kept between calls here, whatever the ScreenScope metadata says. Each get() calls the
 * module once.
 */
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CadresDocumentModule_ProvideServiceAcceptanceActModelFactoryFactory implements Factory<CadresDocumentModel.Factory<ServiceAcceptanceAct>> {
  private final CadresDocumentModule module;

  // The constructor stores this without reading it. It is read once per get().
  private final Provider<ServiceAcceptanceActFactory> serviceAcceptanceActFactoryProvider;

  public CadresDocumentModule_ProvideServiceAcceptanceActModelFactoryFactory(
      CadresDocumentModule module,
      Provider<ServiceAcceptanceActFactory> serviceAcceptanceActFactoryProvider) {
    this.module = module;
    this.serviceAcceptanceActFactoryProvider = serviceAcceptanceActFactoryProvider;
  }

  @Override
  public CadresDocumentModel.Factory<ServiceAcceptanceAct> get() {
    // The provider is queried first and its result is then passed to the module.
    return provideServiceAcceptanceActModelFactory(module, serviceAcceptanceActFactoryProvider.get());
  }

  // Static counterpart of the constructor, returning a fresh instance.
  public static CadresDocumentModule_ProvideServiceAcceptanceActModelFactoryFactory create(
      CadresDocumentModule module,
      Provider<ServiceAcceptanceActFactory> serviceAcceptanceActFactoryProvider) {
    return new CadresDocumentModule_ProvideServiceAcceptanceActModelFactoryFactory(module, serviceAcceptanceActFactoryProvider);
  }

  public static CadresDocumentModel.Factory<ServiceAcceptanceAct> provideServiceAcceptanceActModelFactory(
      CadresDocumentModule module, ServiceAcceptanceActFactory serviceAcceptanceActFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideServiceAcceptanceActModelFactory(serviceAcceptanceActFactory));
  }
}
