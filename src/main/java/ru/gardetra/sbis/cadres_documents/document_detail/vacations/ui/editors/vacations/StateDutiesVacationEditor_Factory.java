/*
 * Produces StateDutiesVacationEditor instances for dependency injection from a base editor
 * provider and a period editor provider. create builds the factory. Each get call resolves both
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
 * Only the screen scope name is recorded by this annotation. get creates a new editor on every
 * call and keeps none.
 */
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class StateDutiesVacationEditor_Factory implements Factory<StateDutiesVacationEditor> {
  private final Provider<BaseVacationEditor> baseEditorProvider;

  private final Provider<PeriodVacationEditor> periodVacationEditorProvider;

  /**
   * Neither provider is null-checked, so a null provider fails only when get is first called.
   */
  public StateDutiesVacationEditor_Factory(Provider<BaseVacationEditor> baseEditorProvider,
      Provider<PeriodVacationEditor> periodVacationEditorProvider) {
    this.baseEditorProvider = baseEditorProvider;
    this.periodVacationEditorProvider = periodVacationEditorProvider;
  }

  @Override
  public StateDutiesVacationEditor get() {
    // Java evaluates the arguments left to right, so the base editor is resolved first and the
    // period editor second.
    return newInstance(baseEditorProvider.get(), periodVacationEditorProvider.get());
  }

  public static StateDutiesVacationEditor_Factory create(
      Provider<BaseVacationEditor> baseEditorProvider,
      Provider<PeriodVacationEditor> periodVacationEditorProvider) {
    return new StateDutiesVacationEditor_Factory(baseEditorProvider, periodVacationEditorProvider);
  }

  /**
   * This is the construction step shared by get and by direct callers that already have both
   * dependencies.
   */
  public static StateDutiesVacationEditor newInstance(BaseVacationEditor baseEditor,
      PeriodVacationEditor periodVacationEditor) {
    return new StateDutiesVacationEditor(baseEditor, periodVacationEditor);
  }
}
