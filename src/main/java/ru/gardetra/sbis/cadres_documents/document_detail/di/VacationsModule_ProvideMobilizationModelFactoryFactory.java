/*
 * Provides a VacationModel.Factory for Mobilization records. Its inputs are a
 * MobilizationVacationEditor and a MobilizationSectionsFactory, each obtained from a provider on
 * every get(). They are then passed to VacationsModule.provideMobilizationModelFactory. The static
 * helper wraps that module call with a null check, so a missing result surfaces as
 * NullPointerException.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.Mobilization;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.VacationModel;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.MobilizationVacationEditor;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations.MobilizationSectionsFactory;

/**
 * ScreenScope is recorded as metadata; get() itself keeps nothing between calls.
 */
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class VacationsModule_ProvideMobilizationModelFactoryFactory implements Factory<VacationModel.Factory<Mobilization>> {
  private final VacationsModule module;

  private final Provider<MobilizationVacationEditor> editorProvider;

  private final Provider<MobilizationSectionsFactory> factoryProvider;

  public VacationsModule_ProvideMobilizationModelFactoryFactory(VacationsModule module,
      Provider<MobilizationVacationEditor> editorProvider,
      Provider<MobilizationSectionsFactory> factoryProvider) {
    this.module = module;
    this.editorProvider = editorProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Every call resolves both providers again, the editor before the sections factory.
   */
  @Override
  public VacationModel.Factory<Mobilization> get() {
    return provideMobilizationModelFactory(module, editorProvider.get(), factoryProvider.get());
  }

  public static VacationsModule_ProvideMobilizationModelFactoryFactory create(VacationsModule module,
      Provider<MobilizationVacationEditor> editorProvider,
      Provider<MobilizationSectionsFactory> factoryProvider) {
    return new VacationsModule_ProvideMobilizationModelFactoryFactory(module, editorProvider, factoryProvider);
  }

  /**
   * The helper can also be called directly with instances already in hand, while keeping the same
   * null check on the module's result.
   */
  public static VacationModel.Factory<Mobilization> provideMobilizationModelFactory(VacationsModule instance,
      MobilizationVacationEditor editor, MobilizationSectionsFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideMobilizationModelFactory(editor, factory));
  }
}
