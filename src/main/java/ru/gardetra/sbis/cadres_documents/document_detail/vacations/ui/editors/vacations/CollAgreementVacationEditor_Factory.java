/*
 * Produces CollAgreementVacationEditor objects for dependency injection out of a base editor and a
 * period editor. create stores the two providers in a new factory. get pulls one value from each
 * provider per call and passes the pair to newInstance, which calls the constructor.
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
 * The scope metadata names the screen scope but adds no caching. get always constructs a fresh
 * editor.
 */
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class CollAgreementVacationEditor_Factory implements Factory<CollAgreementVacationEditor> {
  private final Provider<BaseVacationEditor> baseEditorProvider;

  private final Provider<PeriodVacationEditor> periodVacationEditorProvider;

  public CollAgreementVacationEditor_Factory(Provider<BaseVacationEditor> baseEditorProvider,
      Provider<PeriodVacationEditor> periodVacationEditorProvider) {
    this.baseEditorProvider = baseEditorProvider;
    this.periodVacationEditorProvider = periodVacationEditorProvider;
  }

  @Override
  public CollAgreementVacationEditor get() {
    // Java evaluates the arguments left to right, so the base editor provider runs before the
    // period editor provider.
    return newInstance(baseEditorProvider.get(), periodVacationEditorProvider.get());
  }

  public static CollAgreementVacationEditor_Factory create(
      Provider<BaseVacationEditor> baseEditorProvider,
      Provider<PeriodVacationEditor> periodVacationEditorProvider) {
    return new CollAgreementVacationEditor_Factory(baseEditorProvider, periodVacationEditorProvider);
  }

  /**
   * Callers that already have both dependencies can use this method directly and skip the
   * providers.
   */
  public static CollAgreementVacationEditor newInstance(BaseVacationEditor baseEditor,
      PeriodVacationEditor periodVacationEditor) {
    return new CollAgreementVacationEditor(baseEditor, periodVacationEditor);
  }
}
