/*
 * Supplies a VacationModel.Factory for Donor records. get() pulls a DonorVacationEditor and a
 * DonorSectionsFactory from the stored providers and passes them to
 * VacationsModule.provideDonorModelFactory via the static helper. The module and the providers are
 * set once, through either the constructor or create(), and are never replaced.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.Donor;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.VacationModel;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.DonorVacationEditor;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations.DonorSectionsFactory;

/**
 * The ScreenScope value is metadata only, and get() holds no cached result.
 */
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class VacationsModule_ProvideDonorModelFactoryFactory implements Factory<VacationModel.Factory<Donor>> {
  private final VacationsModule module;

  private final Provider<DonorVacationEditor> editorProvider;

  private final Provider<DonorSectionsFactory> factoryProvider;

  public VacationsModule_ProvideDonorModelFactoryFactory(VacationsModule module,
      Provider<DonorVacationEditor> editorProvider, Provider<DonorSectionsFactory> factoryProvider) {
    this.module = module;
    this.editorProvider = editorProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * The editor provider is consulted before the sections factory provider, and both are consulted
   * again on every call.
   */
  @Override
  public VacationModel.Factory<Donor> get() {
    return provideDonorModelFactory(module, editorProvider.get(), factoryProvider.get());
  }

  public static VacationsModule_ProvideDonorModelFactoryFactory create(VacationsModule module,
      Provider<DonorVacationEditor> editorProvider, Provider<DonorSectionsFactory> factoryProvider) {
    return new VacationsModule_ProvideDonorModelFactoryFactory(module, editorProvider, factoryProvider);
  }

  /**
   * This checks the module's return value with checkNotNullFromProvides, so a null fails here with
   * NullPointerException.
   */
  public static VacationModel.Factory<Donor> provideDonorModelFactory(VacationsModule instance,
      DonorVacationEditor editor, DonorSectionsFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideDonorModelFactory(editor, factory));
  }
}
