/*
 * Supplies the VacationModel.Factory for StateDuties vacations to Dagger. It does this by calling
 * VacationsModule.provideStateDutiesModelFactory with an editor and a sections factory taken from
 * two providers. The constructor and create only store the module and the providers, so nothing is
 * resolved until get(). No result is kept, so each get() resolves both providers and calls the
 * module method again. The static proxy makes the same module call for callers that already hold
 * an editor and a sections factory. Both paths pass the result through
 * Preconditions.checkNotNullFromProvides, which throws a NullPointerException instead of handing
 * null on.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.StateDuties;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.VacationModel;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.StateDutiesVacationEditor;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations.StateDutiesSectionsFactory;

@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class VacationsModule_ProvideStateDutiesModelFactoryFactory implements Factory<VacationModel.Factory<StateDuties>> {
  private final VacationsModule module;

  private final Provider<StateDutiesVacationEditor> editorProvider;

  private final Provider<StateDutiesSectionsFactory> factoryProvider;

  public VacationsModule_ProvideStateDutiesModelFactoryFactory(VacationsModule module,
      Provider<StateDutiesVacationEditor> editorProvider,
      Provider<StateDutiesSectionsFactory> factoryProvider) {
    this.module = module;
    this.editorProvider = editorProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public VacationModel.Factory<StateDuties> get() {
    // Arguments are evaluated left to right, so the editor is obtained before the sections
    // factory. If either provider throws, the module method is never called.
    return Preconditions.checkNotNullFromProvides(module.provideStateDutiesModelFactory(editorProvider.get(), factoryProvider.get()));
  }

  public static VacationsModule_ProvideStateDutiesModelFactoryFactory create(VacationsModule module,
      Provider<StateDutiesVacationEditor> editorProvider,
      Provider<StateDutiesSectionsFactory> factoryProvider) {
    return new VacationsModule_ProvideStateDutiesModelFactoryFactory(module, editorProvider, factoryProvider);
  }

  /** Proxies {@link VacationsModule#provideStateDutiesModelFactory(StateDutiesVacationEditor, StateDutiesSectionsFactory)}. */
  public static VacationModel.Factory<StateDuties> provideStateDutiesModelFactory(
      VacationsModule instance, StateDutiesVacationEditor editor, StateDutiesSectionsFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideStateDutiesModelFactory(editor, factory));
  }
}
