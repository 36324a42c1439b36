/*
 * Supplies the VacationModel.Factory<Annual> binding by pairing an AnnualVacationEditor with an
 * AnnualSectionsFactory. get() resolves both from their providers and passes them, with the stored
 * module, to provideAnnualModelFactory. That static helper invokes the module method and rejects a
 * null result, and create is the static way to wire the providers.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.Annual;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.VacationModel;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.AnnualVacationEditor;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations.AnnualSectionsFactory;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
public final class VacationsModule_ProvideAnnualModelFactoryFactory implements Factory<VacationModel.Factory<Annual>> {
  /**
   * This module's provideAnnualModelFactory method does the actual construction.
   */
  private final VacationsModule module;

  private final Provider<AnnualVacationEditor> editorProvider;

  private final Provider<AnnualSectionsFactory> factoryProvider;

  public VacationsModule_ProvideAnnualModelFactoryFactory(VacationsModule module,
      Provider<AnnualVacationEditor> editorProvider,
      Provider<AnnualSectionsFactory> factoryProvider) {
    this.module = module;
    this.editorProvider = editorProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public VacationModel.Factory<Annual> get() {
    // The editor is resolved first, then the sections factory, both anew on each call; nothing
    // from a previous get() is reused here.
    return provideAnnualModelFactory(module, editorProvider.get(), factoryProvider.get());
  }

  public static VacationsModule_ProvideAnnualModelFactoryFactory create(VacationsModule module,
      Provider<AnnualVacationEditor> editorProvider,
      Provider<AnnualSectionsFactory> factoryProvider) {
    return new VacationsModule_ProvideAnnualModelFactoryFactory(module, editorProvider, factoryProvider);
  }

  public static VacationModel.Factory<Annual> provideAnnualModelFactory(VacationsModule instance,
      AnnualVacationEditor editor, AnnualSectionsFactory factory) {
    // A null return from the module method turns into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAnnualModelFactory(editor, factory));
  }
}
