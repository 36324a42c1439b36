/*
 * Builds ResortTreatmentVacationEditor objects for dependency injection out of a base editor and a
 * period editor. create wraps the two providers. get resolves both providers on each call and
 * passes the results to newInstance, which calls the editor constructor.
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
 * The scope metadata records the screen scope name only. The factory does not cache, so every get
 * call returns a new editor.
 */
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class ResortTreatmentVacationEditor_Factory implements Factory<ResortTreatmentVacationEditor> {
  private final Provider<BaseVacationEditor> baseEditorProvider;

  private final Provider<PeriodVacationEditor> periodVacationEditorProvider;

  /**
   * The providers are assigned unchecked, so a null provider fails with NullPointerException the
   * first time get runs.
   */
  public ResortTreatmentVacationEditor_Factory(Provider<BaseVacationEditor> baseEditorProvider,
      Provider<PeriodVacationEditor> periodVacationEditorProvider) {
    this.baseEditorProvider = baseEditorProvider;
    this.periodVacationEditorProvider = periodVacationEditorProvider;
  }

  @Override
  public ResortTreatmentVacationEditor get() {
    // The base editor provider is queried before the period editor provider, in left-to-right
    // argument order.
    return newInstance(baseEditorProvider.get(), periodVacationEditorProvider.get());
  }

  public static ResortTreatmentVacationEditor_Factory create(
      Provider<BaseVacationEditor> baseEditorProvider,
      Provider<PeriodVacationEditor> periodVacationEditorProvider) {
    return new ResortTreatmentVacationEditor_Factory(baseEditorProvider, periodVacationEditorProvider);
  }

  /**
   * Callers holding both editors can use this method directly and bypass the providers.
   */
  public static ResortTreatmentVacationEditor newInstance(BaseVacationEditor baseEditor,
      PeriodVacationEditor periodVacationEditor) {
    return new ResortTreatmentVacationEditor(baseEditor, periodVacationEditor);
  }
}
