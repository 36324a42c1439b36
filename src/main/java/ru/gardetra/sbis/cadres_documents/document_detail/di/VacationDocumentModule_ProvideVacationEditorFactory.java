/*
 * Turns the module's no-argument provideVacationEditor into a Dagger Factory. The editor it yields
 * is taken as a Provider of VacationEditor by the screen-factory and doc-component factories in
 * this package.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.cadres_documents.document_detail.vacation.VacationEditor;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
public final class VacationDocumentModule_ProvideVacationEditorFactory implements Factory<VacationEditor> {
  private final VacationDocumentModule module;

  public VacationDocumentModule_ProvideVacationEditorFactory(VacationDocumentModule module) {
    this.module = module;
  }

  @Override
  public VacationEditor get() {
    // There is no caching here; each get() calls the module again.
    return provideVacationEditor(module);
  }

  public static VacationDocumentModule_ProvideVacationEditorFactory create(
      VacationDocumentModule module) {
    return new VacationDocumentModule_ProvideVacationEditorFactory(module);
  }

  public static VacationEditor provideVacationEditor(VacationDocumentModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideVacationEditor());
  }
}
