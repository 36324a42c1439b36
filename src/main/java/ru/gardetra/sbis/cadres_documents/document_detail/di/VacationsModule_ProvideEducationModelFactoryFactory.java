/*
 * Creates a VacationModel.Factory for Education records. The module and the providers for an
 * EducationVacationEditor and an EducationSectionsFactory are fixed at construction. get()
 * resolves both providers and hands them to VacationsModule.provideEducationModelFactory, whose
 * result must not be null.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.Education;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.VacationModel;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.EducationVacationEditor;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations.EducationSectionsFactory;

/**
 * The scope named here is metadata only, and this class does not cache what get() returns.
 */
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class VacationsModule_ProvideEducationModelFactoryFactory implements Factory<VacationModel.Factory<Education>> {
  private final VacationsModule module;

  private final Provider<EducationVacationEditor> editorProvider;

  private final Provider<EducationSectionsFactory> factoryProvider;

  public VacationsModule_ProvideEducationModelFactoryFactory(VacationsModule module,
      Provider<EducationVacationEditor> editorProvider,
      Provider<EducationSectionsFactory> factoryProvider) {
    this.module = module;
    this.editorProvider = editorProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Editor first, sections factory second: this follows Java's left-to-right argument evaluation,
   * so if resolving the editor throws, the sections factory is not requested.
   */
  @Override
  public VacationModel.Factory<Education> get() {
    return provideEducationModelFactory(module, editorProvider.get(), factoryProvider.get());
  }

  public static VacationsModule_ProvideEducationModelFactoryFactory create(VacationsModule module,
      Provider<EducationVacationEditor> editorProvider,
      Provider<EducationSectionsFactory> factoryProvider) {
    return new VacationsModule_ProvideEducationModelFactoryFactory(module, editorProvider, factoryProvider);
  }

  /**
   * Separate from get(), so code that already has both dependencies can call the module without
   * Provider wrappers; a null result raises NullPointerException.
   */
  public static VacationModel.Factory<Education> provideEducationModelFactory(VacationsModule instance,
      EducationVacationEditor editor, EducationSectionsFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideEducationModelFactory(editor, factory));
  }
}
