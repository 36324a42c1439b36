/*
 * Exposes the module's dependency-free provideBaseVacationEditor as a Dagger Factory. get()
 * forwards to the static helper, which calls the module and rejects null.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.BaseVacationEditor;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
public final class VacationsModule_ProvideBaseVacationEditorFactory implements Factory<BaseVacationEditor> {
  private final VacationsModule module;

  /**
   * Only stores the module; the editor is not built until get() is called.
   */
  public VacationsModule_ProvideBaseVacationEditorFactory(VacationsModule module) {
    this.module = module;
  }

  @Override
  public BaseVacationEditor get() {
    // Every call reaches the module; this class caches no instance.
    return provideBaseVacationEditor(module);
  }

  public static VacationsModule_ProvideBaseVacationEditorFactory create(VacationsModule module) {
    return new VacationsModule_ProvideBaseVacationEditorFactory(module);
  }

  public static BaseVacationEditor provideBaseVacationEditor(VacationsModule instance) {
    // A null editor from the module triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseVacationEditor());
  }
}
