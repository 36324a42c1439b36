/*
 * Supplies WithoutPayVacationEditor objects to Dagger's dependency graph by combining a base
 * vacation editor with a period vacation editor. The factory keeps two providers. get() pulls one
 * value from each provider and passes both to newInstance, which calls the editor's constructor
 * directly.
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
 * ScopeMetadata records the screen scope only as a string for Dagger. get() caches nothing, so
 * every call here builds a new editor.
 */
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WithoutPayVacationEditor_Factory implements Factory<WithoutPayVacationEditor> {
  // This provider is read only inside get(), so building the factory does not yet request a base
  // editor.
  private final Provider<BaseVacationEditor> baseEditorProvider;

  private final Provider<PeriodVacationEditor> periodVacationEditorProvider;

  public WithoutPayVacationEditor_Factory(Provider<BaseVacationEditor> baseEditorProvider,
      Provider<PeriodVacationEditor> periodVacationEditorProvider) {
    this.baseEditorProvider = baseEditorProvider;
    this.periodVacationEditorProvider = periodVacationEditorProvider;
  }

  @Override
  public WithoutPayVacationEditor get() {
    // The providers are queried in constructor-argument order, base editor first and period editor
    // second, so any side effects of the providers happen in that order.
    return newInstance(baseEditorProvider.get(), periodVacationEditorProvider.get());
  }

  public static WithoutPayVacationEditor_Factory create(
      Provider<BaseVacationEditor> baseEditorProvider,
      Provider<PeriodVacationEditor> periodVacationEditorProvider) {
    return new WithoutPayVacationEditor_Factory(baseEditorProvider, periodVacationEditorProvider);
  }

  // Code that already holds both editors can use this to build one without providers. No null
  // checks are made at this point.
  public static WithoutPayVacationEditor newInstance(BaseVacationEditor baseEditor,
      PeriodVacationEditor periodVacationEditor) {
    return new WithoutPayVacationEditor(baseEditor, periodVacationEditor);
  }
}
