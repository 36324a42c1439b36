/*
 * Builds HolidayFactory instances for Dagger. It takes a ResourceProvider and a
 * CadresDocumentActionsHandler from their providers and passes both to
 * CadresDocumentModule.provideHolidayScreenFactory. The instance method get() and the static
 * provideHolidayScreenFactory follow the same path. The static form lets a caller that already
 * holds both dependencies skip the providers.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.CadresDocumentActionsHandler;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.HolidayFactory;
import ru.gardetra.sbis.common.util.ResourceProvider;

/**
 * The ScreenScope named in the metadata is only recorded here. This class keeps no built
 * HolidayFactory, so every get() call asks the module again.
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
public final class CadresDocumentModule_ProvideHolidayScreenFactoryFactory implements Factory<HolidayFactory> {
  private final CadresDocumentModule module;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CadresDocumentActionsHandler> actionsHandlerProvider;

  // Only stores the module and the two providers. Nothing is resolved until get() runs.
  public CadresDocumentModule_ProvideHolidayScreenFactoryFactory(CadresDocumentModule module,
      Provider<ResourceProvider> resourceProvider,
      Provider<CadresDocumentActionsHandler> actionsHandlerProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.actionsHandlerProvider = actionsHandlerProvider;
  }

  @Override
  public HolidayFactory get() {
    // Java evaluates arguments left to right, so the resource provider is queried before the
    // actions handler provider, and both are queried before the module is called.
    return provideHolidayScreenFactory(module, resourceProvider.get(), actionsHandlerProvider.get());
  }

  public static CadresDocumentModule_ProvideHolidayScreenFactoryFactory create(
      CadresDocumentModule module, Provider<ResourceProvider> resourceProvider,
      Provider<CadresDocumentActionsHandler> actionsHandlerProvider) {
    return new CadresDocumentModule_ProvideHolidayScreenFactoryFactory(module, resourceProvider, actionsHandlerProvider);
  }

  public static HolidayFactory provideHolidayScreenFactory(CadresDocumentModule module,
      ResourceProvider resourceProvider, CadresDocumentActionsHandler actionsHandler) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of handing null on.
    return Preconditions.checkNotNullFromProvides(module.provideHolidayScreenFactory(resourceProvider, actionsHandler));
  }
}
