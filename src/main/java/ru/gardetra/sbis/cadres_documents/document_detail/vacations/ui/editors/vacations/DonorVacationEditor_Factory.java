/*
 * Builds DonorVacationEditor objects for dependency injection from a base editor provider and a
 * period editor provider. create makes the factory, and get resolves both providers on each call
 * and passes the values to newInstance, which calls the editor constructor.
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
 * The scope metadata holds only the screen scope name. The factory itself never reuses an editor.
 */
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class DonorVacationEditor_Factory implements Factory<DonorVacationEditor> {
  private final Provider<BaseVacationEditor> baseEditorProvider;

  private final Provider<PeriodVacationEditor> periodVacationEditorProvider;

  /**
   * Neither provider is null-checked. A null provider shows up as NullPointerException at the
   * first get call.
   */
  public DonorVacationEditor_Factory(Provider<BaseVacationEditor> baseEditorProvider,
      Provider<PeriodVacationEditor> periodVacationEditorProvider) {
    this.baseEditorProvider = baseEditorProvider;
    this.periodVacationEditorProvider = periodVacationEditorProvider;
  }

  @Override
  public DonorVacationEditor get() {
    // The base editor provider is called before the period editor provider, in Java's
    // left-to-right argument order.
    return newInstance(baseEditorProvider.get(), periodVacationEditorProvider.get());
  }

  public static DonorVacationEditor_Factory create(Provider<BaseVacationEditor> baseEditorProvider,
      Provider<PeriodVacationEditor> periodVacationEditorProvider) {
    return new DonorVacationEditor_Factory(baseEditorProvider, periodVacationEditorProvider);
  }

  /**
   * This is the construction path used by get, and it can also be called directly with
   * dependencies that are already resolved.
   */
  public static DonorVacationEditor newInstance(BaseVacationEditor baseEditor,
      PeriodVacationEditor periodVacationEditor) {
    return new DonorVacationEditor(baseEditor, periodVacationEditor);
  }
}
