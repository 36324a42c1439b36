/*
 * Supplies the VacationModel.Factory<CareInv> binding from a CareInvVacationEditor and a
 * CareInvSectionsFactory. get() resolves both and passes them, with the stored module, to
 * provideCareInvModelFactory, a static helper that calls the module method and turns a null result
 * into an error. create wires the two providers. The layout matches the Annual model factory in
 * this package, differing only in the vacation type and its editor and sections factory.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.CareInv;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.VacationModel;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.CareInvVacationEditor;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations.CareInvSectionsFactory;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
public final class VacationsModule_ProvideCareInvModelFactoryFactory implements Factory<VacationModel.Factory<CareInv>> {
  private final VacationsModule module;

  private final Provider<CareInvVacationEditor> editorProvider;

  private final Provider<CareInvSectionsFactory> factoryProvider;

  public VacationsModule_ProvideCareInvModelFactoryFactory(VacationsModule module,
      Provider<CareInvVacationEditor> editorProvider,
      Provider<CareInvSectionsFactory> factoryProvider) {
    this.module = module;
    this.editorProvider = editorProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public VacationModel.Factory<CareInv> get() {
    // The editor and then the sections factory are fetched on every call, so two get() calls give
    // two module invocations.
    return provideCareInvModelFactory(module, editorProvider.get(), factoryProvider.get());
  }

  public static VacationsModule_ProvideCareInvModelFactoryFactory create(VacationsModule module,
      Provider<CareInvVacationEditor> editorProvider,
      Provider<CareInvSectionsFactory> factoryProvider) {
    return new VacationsModule_ProvideCareInvModelFactoryFactory(module, editorProvider, factoryProvider);
  }

  public static VacationModel.Factory<CareInv> provideCareInvModelFactory(VacationsModule instance,
      CareInvVacationEditor editor, CareInvSectionsFactory factory) {
    // A null from the module raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideCareInvModelFactory(editor, factory));
  }
}
