/*
 * Supplies a VacationModel.Factory for Chnpp records by passing a ChnppVacationEditor and a
 * ChnppSectionsFactory to VacationsModule.provideChnppModelFactory. The module and the two
 * providers are fixed at construction. Each get() resolves both providers and hands the results to
 * the static provide method, which calls the module and rejects a null result.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.Chnpp;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.VacationModel;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.ChnppVacationEditor;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations.ChnppSectionsFactory;

/**
 * ScreenScope is only recorded as metadata here, and get() keeps no instance, so every call
 * reaches the module again.
 */
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class VacationsModule_ProvideChnppModelFactoryFactory implements Factory<VacationModel.Factory<Chnpp>> {
  private final VacationsModule module;

  private final Provider<ChnppVacationEditor> editorProvider;

  private final Provider<ChnppSectionsFactory> factoryProvider;

  public VacationsModule_ProvideChnppModelFactoryFactory(VacationsModule module,
      Provider<ChnppVacationEditor> editorProvider, Provider<ChnppSectionsFactory> factoryProvider) {
    this.module = module;
    this.editorProvider = editorProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * The editor is requested before the sections factory because Java evaluates arguments left to
   * right, so if the editor provider fails, the sections factory is never asked for.
   */
  @Override
  public VacationModel.Factory<Chnpp> get() {
    return provideChnppModelFactory(module, editorProvider.get(), factoryProvider.get());
  }

  public static VacationsModule_ProvideChnppModelFactoryFactory create(VacationsModule module,
      Provider<ChnppVacationEditor> editorProvider, Provider<ChnppSectionsFactory> factoryProvider) {
    return new VacationsModule_ProvideChnppModelFactoryFactory(module, editorProvider, factoryProvider);
  }

  /**
   * Callers that already hold an editor and a sections factory can use this directly without any
   * Provider; a null from the module raises NullPointerException through checkNotNullFromProvides.
   */
  public static VacationModel.Factory<Chnpp> provideChnppModelFactory(VacationsModule instance,
      ChnppVacationEditor editor, ChnppSectionsFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideChnppModelFactory(editor, factory));
  }
}
