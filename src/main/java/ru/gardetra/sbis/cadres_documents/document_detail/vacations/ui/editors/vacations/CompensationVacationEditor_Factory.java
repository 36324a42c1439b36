/*
 * Creates CompensationVacationEditor objects for dependency injection from two dependencies, a
 * base editor and a period editor. create packs the providers into a factory. Each get call
 * resolves both providers and hands the results to newInstance, which calls the editor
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
 * The annotation records the screen scope name only. Nothing in this factory caches the editor, so
 * every get returns a new one.
 */
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class CompensationVacationEditor_Factory implements Factory<CompensationVacationEditor> {
  private final Provider<BaseVacationEditor> baseEditorProvider;

  private final Provider<PeriodVacationEditor> periodVacationEditorProvider;

  /**
   * The providers are stored unchecked, so a null one fails only when get is called.
   */
  public CompensationVacationEditor_Factory(Provider<BaseVacationEditor> baseEditorProvider,
      Provider<PeriodVacationEditor> periodVacationEditorProvider) {
    this.baseEditorProvider = baseEditorProvider;
    this.periodVacationEditorProvider = periodVacationEditorProvider;
  }

  @Override
  public CompensationVacationEditor get() {
    // The base editor provider is queried before the period editor provider, matching the
    // left-to-right order of Java arguments.
    return newInstance(baseEditorProvider.get(), periodVacationEditorProvider.get());
  }

  public static CompensationVacationEditor_Factory create(
      Provider<BaseVacationEditor> baseEditorProvider,
      Provider<PeriodVacationEditor> periodVacationEditorProvider) {
    return new CompensationVacationEditor_Factory(baseEditorProvider, periodVacationEditorProvider);
  }

  public static CompensationVacationEditor newInstance(BaseVacationEditor baseEditor,
      PeriodVacationEditor periodVacationEditor) {
    return new CompensationVacationEditor(baseEditor, periodVacationEditor);
  }
}
