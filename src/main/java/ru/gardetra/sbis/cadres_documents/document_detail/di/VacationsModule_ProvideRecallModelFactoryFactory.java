/*
 * Supplies a VacationModel.Factory for Recall records. It stores the module and providers for a
 * RecallVacationEditor and a RecallSectionsFactory. get() resolves the editor, then the sections
 * factory, and hands both to VacationsModule.provideRecallModelFactory, which must return a
 * non-null value.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.Recall;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.VacationModel;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.RecallVacationEditor;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations.RecallSectionsFactory;

/**
 * The ScreenScope name is metadata only, and no instance is held between calls to get().
 */
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class VacationsModule_ProvideRecallModelFactoryFactory implements Factory<VacationModel.Factory<Recall>> {
  private final VacationsModule module;

  private final Provider<RecallVacationEditor> editorProvider;

  private final Provider<RecallSectionsFactory> factoryProvider;

  public VacationsModule_ProvideRecallModelFactoryFactory(VacationsModule module,
      Provider<RecallVacationEditor> editorProvider, Provider<RecallSectionsFactory> factoryProvider) {
    this.module = module;
    this.editorProvider = editorProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Both providers are queried on every call, so whether the dependencies are shared depends on
   * those providers.
   */
  @Override
  public VacationModel.Factory<Recall> get() {
    return provideRecallModelFactory(module, editorProvider.get(), factoryProvider.get());
  }

  public static VacationsModule_ProvideRecallModelFactoryFactory create(VacationsModule module,
      Provider<RecallVacationEditor> editorProvider, Provider<RecallSectionsFactory> factoryProvider) {
    return new VacationsModule_ProvideRecallModelFactoryFactory(module, editorProvider, factoryProvider);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws NullPointerException before the
   * value reaches any caller.
   */
  public static VacationModel.Factory<Recall> provideRecallModelFactory(VacationsModule instance,
      RecallVacationEditor editor, RecallSectionsFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecallModelFactory(editor, factory));
  }
}
