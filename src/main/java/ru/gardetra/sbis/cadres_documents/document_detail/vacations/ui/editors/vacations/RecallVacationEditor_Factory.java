/*
 * Supplies RecallVacationEditor instances for dependency injection, built from a base editor and a
 * period editor. create stores both providers in a factory. Each get call resolves them and hands
 * the values to newInstance, which calls the editor constructor.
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
 * The screen scope is kept only as metadata. get always builds a new editor.
 */
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class RecallVacationEditor_Factory implements Factory<RecallVacationEditor> {
  private final Provider<BaseVacationEditor> baseEditorProvider;

  private final Provider<PeriodVacationEditor> periodVacationEditorProvider;

  /**
   * The providers are stored without null checks. A null one fails only at get time.
   */
  public RecallVacationEditor_Factory(Provider<BaseVacationEditor> baseEditorProvider,
      Provider<PeriodVacationEditor> periodVacationEditorProvider) {
    this.baseEditorProvider = baseEditorProvider;
    this.periodVacationEditorProvider = periodVacationEditorProvider;
  }

  @Override
  public RecallVacationEditor get() {
    // Because arguments are evaluated left to right, the base editor is resolved before the period
    // editor.
    return newInstance(baseEditorProvider.get(), periodVacationEditorProvider.get());
  }

  public static RecallVacationEditor_Factory create(Provider<BaseVacationEditor> baseEditorProvider,
      Provider<PeriodVacationEditor> periodVacationEditorProvider) {
    return new RecallVacationEditor_Factory(baseEditorProvider, periodVacationEditorProvider);
  }

  /**
   * This method builds the editor directly from dependencies that are already resolved, with no
   * providers involved.
   */
  public static RecallVacationEditor newInstance(BaseVacationEditor baseEditor,
      PeriodVacationEditor periodVacationEditor) {
    return new RecallVacationEditor(baseEditor, periodVacationEditor);
  }
}
