/*
 * Supplies ChnppVacationEditor instances for dependency injection by combining a base editor and a
 * period editor. create builds the factory from two providers. Each get call resolves both
 * providers and passes the values to newInstance, which calls the editor constructor.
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
 * Only the screen scope name is recorded here. get creates a new editor every time it is called.
 */
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class ChnppVacationEditor_Factory implements Factory<ChnppVacationEditor> {
  private final Provider<BaseVacationEditor> baseEditorProvider;

  private final Provider<PeriodVacationEditor> periodVacationEditorProvider;

  /**
   * The providers are kept without null checks. A null provider causes NullPointerException at the
   * first get call.
   */
  public ChnppVacationEditor_Factory(Provider<BaseVacationEditor> baseEditorProvider,
      Provider<PeriodVacationEditor> periodVacationEditorProvider) {
    this.baseEditorProvider = baseEditorProvider;
    this.periodVacationEditorProvider = periodVacationEditorProvider;
  }

  @Override
  public ChnppVacationEditor get() {
    // The base editor is resolved first and the period editor second, because Java evaluates
    // arguments left to right.
    return newInstance(baseEditorProvider.get(), periodVacationEditorProvider.get());
  }

  public static ChnppVacationEditor_Factory create(Provider<BaseVacationEditor> baseEditorProvider,
      Provider<PeriodVacationEditor> periodVacationEditorProvider) {
    return new ChnppVacationEditor_Factory(baseEditorProvider, periodVacationEditorProvider);
  }

  /**
   * This is the construction step shared by get and by any caller that already holds both editors.
   */
  public static ChnppVacationEditor newInstance(BaseVacationEditor baseEditor,
      PeriodVacationEditor periodVacationEditor) {
    return new ChnppVacationEditor(baseEditor, periodVacationEditor);
  }
}
