/*
 * Supplies DispensaryVacationEditor instances for dependency injection, each built from a base
 * editor and a period editor. create wraps the two providers. get resolves both providers on every
 * call and forwards the values to newInstance, which calls the editor constructor.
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
 * The screen scope is recorded as metadata only. get constructs a new editor on every call.
 */
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class DispensaryVacationEditor_Factory implements Factory<DispensaryVacationEditor> {
  private final Provider<BaseVacationEditor> baseEditorProvider;

  private final Provider<PeriodVacationEditor> periodVacationEditorProvider;

  public DispensaryVacationEditor_Factory(Provider<BaseVacationEditor> baseEditorProvider,
      Provider<PeriodVacationEditor> periodVacationEditorProvider) {
    this.baseEditorProvider = baseEditorProvider;
    this.periodVacationEditorProvider = periodVacationEditorProvider;
  }

  @Override
  public DispensaryVacationEditor get() {
    // Arguments are evaluated left to right, so the base editor is obtained first and then the
    // period editor.
    return newInstance(baseEditorProvider.get(), periodVacationEditorProvider.get());
  }

  public static DispensaryVacationEditor_Factory create(
      Provider<BaseVacationEditor> baseEditorProvider,
      Provider<PeriodVacationEditor> periodVacationEditorProvider) {
    return new DispensaryVacationEditor_Factory(baseEditorProvider, periodVacationEditorProvider);
  }

  /**
   * This method lets code that already holds both editors construct the result without going
   * through the providers.
   */
  public static DispensaryVacationEditor newInstance(BaseVacationEditor baseEditor,
      PeriodVacationEditor periodVacationEditor) {
    return new DispensaryVacationEditor(baseEditor, periodVacationEditor);
  }
}
