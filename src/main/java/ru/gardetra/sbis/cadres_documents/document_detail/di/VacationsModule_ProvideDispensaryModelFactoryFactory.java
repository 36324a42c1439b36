/*
 * Provides a VacationModel.Factory for Dispensary records. The class keeps the VacationsModule
 * with providers for a DispensaryVacationEditor and a DispensarySectionsFactory. On get() it
 * resolves the editor, then the sections factory, and passes both to
 * VacationsModule.provideDispensaryModelFactory. A null from that module method is turned into an
 * immediate NullPointerException.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.Dispensary;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.VacationModel;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.DispensaryVacationEditor;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations.DispensarySectionsFactory;

/**
 * ScreenScope appears only as metadata, and this class itself re-invokes the module on every
 * get().
 */
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class VacationsModule_ProvideDispensaryModelFactoryFactory implements Factory<VacationModel.Factory<Dispensary>> {
  private final VacationsModule module;

  private final Provider<DispensaryVacationEditor> editorProvider;

  private final Provider<DispensarySectionsFactory> factoryProvider;

  public VacationsModule_ProvideDispensaryModelFactoryFactory(VacationsModule module,
      Provider<DispensaryVacationEditor> editorProvider,
      Provider<DispensarySectionsFactory> factoryProvider) {
    this.module = module;
    this.editorProvider = editorProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Each call requests both dependencies again from their providers, so whether they are shared
   * across calls is decided by those providers, not here.
   */
  @Override
  public VacationModel.Factory<Dispensary> get() {
    return provideDispensaryModelFactory(module, editorProvider.get(), factoryProvider.get());
  }

  public static VacationsModule_ProvideDispensaryModelFactoryFactory create(VacationsModule module,
      Provider<DispensaryVacationEditor> editorProvider,
      Provider<DispensarySectionsFactory> factoryProvider) {
    return new VacationsModule_ProvideDispensaryModelFactoryFactory(module, editorProvider, factoryProvider);
  }

  /**
   * This can be called directly with ready instances to bypass the providers, and it still keeps
   * the non-null check on the module's output.
   */
  public static VacationModel.Factory<Dispensary> provideDispensaryModelFactory(VacationsModule instance,
      DispensaryVacationEditor editor, DispensarySectionsFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideDispensaryModelFactory(editor, factory));
  }
}
