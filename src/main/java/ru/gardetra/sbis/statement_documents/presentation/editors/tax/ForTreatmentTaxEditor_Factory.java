/*
 * Gives Dagger a Factory for ForTreatmentTaxEditor. It keeps Providers for a ResourceProvider and
 * a BaseStatementEditor, and on each get() it resolves both and constructs the editor through
 * newInstance.
 */
package ru.gardetra.sbis.statement_documents.presentation.editors.tax;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.statement_documents.presentation.editors.BaseStatementEditor;

@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForTreatmentTaxEditor_Factory implements Factory<ForTreatmentTaxEditor> {
  // Held as Providers rather than values, so the resource provider and base editor are looked up
  // when an editor is requested, not when the factory is built.
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<BaseStatementEditor> baseEditorProvider;

  public ForTreatmentTaxEditor_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<BaseStatementEditor> baseEditorProvider) {
    this.resourceProvider = resourceProvider;
    this.baseEditorProvider = baseEditorProvider;
  }

  @Override
  public ForTreatmentTaxEditor get() {
    return newInstance(resourceProvider.get(), baseEditorProvider.get());
  }

  public static ForTreatmentTaxEditor_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<BaseStatementEditor> baseEditorProvider) {
    return new ForTreatmentTaxEditor_Factory(resourceProvider, baseEditorProvider);
  }

  // Direct construction path for callers with dependencies already in hand. get() funnels through
  // here too.
  public static ForTreatmentTaxEditor newInstance(ResourceProvider resourceProvider,
      BaseStatementEditor baseEditor) {
    return new ForTreatmentTaxEditor(resourceProvider, baseEditor);
  }
}
