/*
 * Produces a VacationModel.Factory for Compensation records. get() takes a
 * CompensationVacationEditor and a CompensationSectionsFactory from the stored providers, then
 * delegates to VacationsModule.provideCompensationModelFactory through the static helper. That
 * helper is also callable on its own when both dependencies are already at hand, and it refuses a
 * null from the module.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.Compensation;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.VacationModel;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.CompensationVacationEditor;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations.CompensationSectionsFactory;

/**
 * The scope is only declared as metadata, and no instance is held between calls to get().
 */
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class VacationsModule_ProvideCompensationModelFactoryFactory implements Factory<VacationModel.Factory<Compensation>> {
  private final VacationsModule module;

  private final Provider<CompensationVacationEditor> editorProvider;

  private final Provider<CompensationSectionsFactory> factoryProvider;

  public VacationsModule_ProvideCompensationModelFactoryFactory(VacationsModule module,
      Provider<CompensationVacationEditor> editorProvider,
      Provider<CompensationSectionsFactory> factoryProvider) {
    this.module = module;
    this.editorProvider = editorProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Argument order matters only for failures: the editor provider runs first, and an exception
   * from it means the sections factory provider is never invoked.
   */
  @Override
  public VacationModel.Factory<Compensation> get() {
    return provideCompensationModelFactory(module, editorProvider.get(), factoryProvider.get());
  }

  public static VacationsModule_ProvideCompensationModelFactoryFactory create(VacationsModule module,
      Provider<CompensationVacationEditor> editorProvider,
      Provider<CompensationSectionsFactory> factoryProvider) {
    return new VacationsModule_ProvideCompensationModelFactoryFactory(module, editorProvider, factoryProvider);
  }

  /**
   * If the module's provide method returns null, checkNotNullFromProvides throws
   * NullPointerException.
   */
  public static VacationModel.Factory<Compensation> provideCompensationModelFactory(VacationsModule instance,
      CompensationVacationEditor editor, CompensationSectionsFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideCompensationModelFactory(editor, factory));
  }
}
