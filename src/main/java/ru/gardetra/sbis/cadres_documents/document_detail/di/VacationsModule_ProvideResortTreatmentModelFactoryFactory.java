/*
 * Builds a VacationModel.Factory for ResortTreatment records. The module is fixed at construction
 * together with providers for a ResortTreatmentVacationEditor and a
 * ResortTreatmentSectionsFactory. get() resolves both providers, editor first, and delegates to
 * VacationsModule.provideResortTreatmentModelFactory through the static helper. That helper turns
 * a null module result into a NullPointerException.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.ResortTreatment;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.VacationModel;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.ResortTreatmentVacationEditor;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations.ResortTreatmentSectionsFactory;

/**
 * The scope is declared only as metadata, and this class itself does not reuse the result of
 * get().
 */
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class VacationsModule_ProvideResortTreatmentModelFactoryFactory implements Factory<VacationModel.Factory<ResortTreatment>> {
  private final VacationsModule module;

  private final Provider<ResortTreatmentVacationEditor> editorProvider;

  private final Provider<ResortTreatmentSectionsFactory> factoryProvider;

  public VacationsModule_ProvideResortTreatmentModelFactoryFactory(VacationsModule module,
      Provider<ResortTreatmentVacationEditor> editorProvider,
      Provider<ResortTreatmentSectionsFactory> factoryProvider) {
    this.module = module;
    this.editorProvider = editorProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Because Java evaluates arguments left to right, the editor provider runs first, and if it
   * throws, the sections factory provider is skipped.
   */
  @Override
  public VacationModel.Factory<ResortTreatment> get() {
    return provideResortTreatmentModelFactory(module, editorProvider.get(), factoryProvider.get());
  }

  public static VacationsModule_ProvideResortTreatmentModelFactoryFactory create(VacationsModule module,
      Provider<ResortTreatmentVacationEditor> editorProvider,
      Provider<ResortTreatmentSectionsFactory> factoryProvider) {
    return new VacationsModule_ProvideResortTreatmentModelFactoryFactory(module, editorProvider, factoryProvider);
  }

  /**
   * This is usable without providers when the editor and sections factory already exist, and the
   * module's output is still checked for null.
   */
  public static VacationModel.Factory<ResortTreatment> provideResortTreatmentModelFactory(VacationsModule instance,
      ResortTreatmentVacationEditor editor, ResortTreatmentSectionsFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideResortTreatmentModelFactory(editor, factory));
  }
}
