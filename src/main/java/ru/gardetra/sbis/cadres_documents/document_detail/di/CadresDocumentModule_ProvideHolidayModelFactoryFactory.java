/*
 * Supplies a CadresDocumentModel.Factory for Holiday by passing a HolidayFactory from its provider
 * to CadresDocumentModule. create stores the module and the provider. get resolves the provider
 * and calls the module method each time. The static method runs the same step for a caller that
 * already holds a HolidayFactory.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.CadresDocumentModel;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.HolidayFactory;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.Holiday;

/**
 * The scope is metadata only. No result is kept between calls.
 */
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CadresDocumentModule_ProvideHolidayModelFactoryFactory implements Factory<CadresDocumentModel.Factory<Holiday>> {
  private final CadresDocumentModule module;

  // Resolved inside get, so no HolidayFactory is obtained until a model factory is requested.
  private final Provider<HolidayFactory> holidayFactoryProvider;

  public CadresDocumentModule_ProvideHolidayModelFactoryFactory(CadresDocumentModule module,
      Provider<HolidayFactory> holidayFactoryProvider) {
    this.module = module;
    this.holidayFactoryProvider = holidayFactoryProvider;
  }

  @Override
  public CadresDocumentModel.Factory<Holiday> get() {
    // Each call triggers one new module invocation, and results are not shared between calls.
    return provideHolidayModelFactory(module, holidayFactoryProvider.get());
  }

  public static CadresDocumentModule_ProvideHolidayModelFactoryFactory create(
      CadresDocumentModule module, Provider<HolidayFactory> holidayFactoryProvider) {
    return new CadresDocumentModule_ProvideHolidayModelFactoryFactory(module, holidayFactoryProvider);
  }

  public static CadresDocumentModel.Factory<Holiday> provideHolidayModelFactory(
      CadresDocumentModule instance, HolidayFactory holidayFactory) {
    // A null from the module becomes a NullPointerException here rather than being handed to
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideHolidayModelFactory(holidayFactory));
  }
}
