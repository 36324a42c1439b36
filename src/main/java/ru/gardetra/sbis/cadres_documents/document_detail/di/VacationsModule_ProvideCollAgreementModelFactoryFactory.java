/*
 * Builds a VacationModel.Factory for CollAgreement records. It resolves a
 * CollAgreementVacationEditor and a CollAgreementSectionsFactory from its providers and gives both
 * to VacationsModule.provideCollAgreementModelFactory. create() and the constructor are equivalent
 * ways to wire the module and providers, which cannot be changed afterwards.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.CollAgreement;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.VacationModel;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.CollAgreementVacationEditor;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations.CollAgreementSectionsFactory;

/**
 * The ScreenScope name is metadata only, because get() caches nothing and calls the module method
 * on every request.
 */
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class VacationsModule_ProvideCollAgreementModelFactoryFactory implements Factory<VacationModel.Factory<CollAgreement>> {
  private final VacationsModule module;

  private final Provider<CollAgreementVacationEditor> editorProvider;

  private final Provider<CollAgreementSectionsFactory> factoryProvider;

  public VacationsModule_ProvideCollAgreementModelFactoryFactory(VacationsModule module,
      Provider<CollAgreementVacationEditor> editorProvider,
      Provider<CollAgreementSectionsFactory> factoryProvider) {
    this.module = module;
    this.editorProvider = editorProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Each call draws fresh values from both providers, editor first and sections factory second,
   * and returns whatever the module builds from them.
   */
  @Override
  public VacationModel.Factory<CollAgreement> get() {
    return provideCollAgreementModelFactory(module, editorProvider.get(), factoryProvider.get());
  }

  public static VacationsModule_ProvideCollAgreementModelFactoryFactory create(VacationsModule module,
      Provider<CollAgreementVacationEditor> editorProvider,
      Provider<CollAgreementSectionsFactory> factoryProvider) {
    return new VacationsModule_ProvideCollAgreementModelFactoryFactory(module, editorProvider, factoryProvider);
  }

  /**
   * The module's result passes through checkNotNullFromProvides, so a null return fails at once
   * with NullPointerException instead of reaching the screen code later.
   */
  public static VacationModel.Factory<CollAgreement> provideCollAgreementModelFactory(VacationsModule instance,
      CollAgreementVacationEditor editor, CollAgreementSectionsFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideCollAgreementModelFactory(editor, factory));
  }
}
