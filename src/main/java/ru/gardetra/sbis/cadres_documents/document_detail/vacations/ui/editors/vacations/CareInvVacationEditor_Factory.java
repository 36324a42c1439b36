/*
 * Builds CareInvVacationEditor objects for dependency injection from a base editor provider and a
 * period editor provider. create wraps the two providers in a factory, and get resolves both on
 * each call and passes them to newInstance, which calls the constructor.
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
 * The scope annotation only records the screen scope name. This factory does not cache, so each
 * get returns a new editor.
 */
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class CareInvVacationEditor_Factory implements Factory<CareInvVacationEditor> {
  private final Provider<BaseVacationEditor> baseEditorProvider;

  private final Provider<PeriodVacationEditor> periodVacationEditorProvider;

  public CareInvVacationEditor_Factory(Provider<BaseVacationEditor> baseEditorProvider,
      Provider<PeriodVacationEditor> periodVacationEditorProvider) {
    this.baseEditorProvider = baseEditorProvider;
    this.periodVacationEditorProvider = periodVacationEditorProvider;
  }

  @Override
  public CareInvVacationEditor get() {
    // Arguments are evaluated left to right, so the base editor provider is queried before the
    // period editor provider.
    return newInstance(baseEditorProvider.get(), periodVacationEditorProvider.get());
  }

  public static CareInvVacationEditor_Factory create(
      Provider<BaseVacationEditor> baseEditorProvider,
      Provider<PeriodVacationEditor> periodVacationEditorProvider) {
    return new CareInvVacationEditor_Factory(baseEditorProvider, periodVacationEditorProvider);
  }

  /**
   * This method takes dependencies that are already resolved, so a caller can build the editor
   * without any providers.
   */
  public static CareInvVacationEditor newInstance(BaseVacationEditor baseEditor,
      PeriodVacationEditor periodVacationEditor) {
    return new CareInvVacationEditor(baseEditor, periodVacationEditor);
  }
}
