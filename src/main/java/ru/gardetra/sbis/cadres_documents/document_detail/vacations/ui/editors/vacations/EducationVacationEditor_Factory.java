/*
 * Produces EducationVacationEditor instances for dependency injection from a base editor and a
 * period editor. create stores the two providers in a new factory. Each get call resolves both
 * providers and passes them to newInstance, which calls the editor constructor.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.BaseVacationEditor;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.PeriodVacationEditor;

/**
 * Only the screen scope name is recorded. get returns a new editor every time.
 */
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class EducationVacationEditor_Factory implements Factory<EducationVacationEditor> {
  private final Provider<BaseVacationEditor> baseEditorProvider;

  private final Provider<PeriodVacationEditor> periodVacationEditorProvider;

  /**
   * The providers are kept as passed in, with no null checks. A null provider fails when get first
   * runs.
   */
  public EducationVacationEditor_Factory(Provider<BaseVacationEditor> baseEditorProvider,
      Provider<PeriodVacationEditor> periodVacationEditorProvider) {
    this.baseEditorProvider = baseEditorProvider;
    this.periodVacationEditorProvider = periodVacationEditorProvider;
  }

  @Override
  public EducationVacationEditor get() {
    // Java evaluates the arguments left to right, so the base editor is resolved before the period
    // editor.
    return newInstance(baseEditorProvider.get(), periodVacationEditorProvider.get());
  }

  public static EducationVacationEditor_Factory create(
      Provider<BaseVacationEditor> baseEditorProvider,
      Provider<PeriodVacationEditor> periodVacationEditorProvider) {
    return new EducationVacationEditor_Factory(baseEditorProvider, periodVacationEditorProvider);
  }

  /**
   * Callers that already hold both editors can build one here without any providers.
   */
  public static EducationVacationEditor newInstance(BaseVacationEditor baseEditor,
      PeriodVacationEditor periodVacationEditor) {
    return new EducationVacationEditor(baseEditor, periodVacationEditor);
  }
}
