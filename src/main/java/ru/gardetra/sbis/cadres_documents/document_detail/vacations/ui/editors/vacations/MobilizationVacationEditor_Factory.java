/*
 * Creates MobilizationVacationEditor objects for dependency injection from a base editor provider
 * and a period editor provider. create wraps the providers in a factory. get resolves each
 * provider once per call and passes the two values to newInstance, which calls the editor
 * constructor.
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
 * The scope annotation only names the screen scope. This factory does no caching, so each get
 * yields a fresh editor.
 */
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class MobilizationVacationEditor_Factory implements Factory<MobilizationVacationEditor> {
  private final Provider<BaseVacationEditor> baseEditorProvider;

  private final Provider<PeriodVacationEditor> periodVacationEditorProvider;

  /**
   * No null checks are made here, so a null provider surfaces as NullPointerException when get is
   * called.
   */
  public MobilizationVacationEditor_Factory(Provider<BaseVacationEditor> baseEditorProvider,
      Provider<PeriodVacationEditor> periodVacationEditorProvider) {
    this.baseEditorProvider = baseEditorProvider;
    this.periodVacationEditorProvider = periodVacationEditorProvider;
  }

  @Override
  public MobilizationVacationEditor get() {
    // The base editor provider runs first and the period editor provider second, following Java's
    // left-to-right argument order.
    return newInstance(baseEditorProvider.get(), periodVacationEditorProvider.get());
  }

  public static MobilizationVacationEditor_Factory create(
      Provider<BaseVacationEditor> baseEditorProvider,
      Provider<PeriodVacationEditor> periodVacationEditorProvider) {
    return new MobilizationVacationEditor_Factory(baseEditorProvider, periodVacationEditorProvider);
  }

  /**
   * This is the shared construction step for get and for callers that already have both
   * dependencies.
   */
  public static MobilizationVacationEditor newInstance(BaseVacationEditor baseEditor,
      PeriodVacationEditor periodVacationEditor) {
    return new MobilizationVacationEditor(baseEditor, periodVacationEditor);
  }
}
