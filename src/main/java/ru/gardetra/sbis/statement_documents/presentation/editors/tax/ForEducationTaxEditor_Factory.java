/*
 * Produces ForEducationTaxEditor instances for Dagger. It resolves a ResourceProvider and a
 * BaseStatementEditor from stored Providers and feeds them to the editor's constructor via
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
public final class ForEducationTaxEditor_Factory implements Factory<ForEducationTaxEditor> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<BaseStatementEditor> baseEditorProvider;

  // Only stores the two Providers, and nothing is resolved until get() runs. A null Provider
  // therefore goes unnoticed here and fails with a NullPointerException only when get() calls it.
  public ForEducationTaxEditor_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<BaseStatementEditor> baseEditorProvider) {
    this.resourceProvider = resourceProvider;
    this.baseEditorProvider = baseEditorProvider;
  }

  @Override
  public ForEducationTaxEditor get() {
    return newInstance(resourceProvider.get(), baseEditorProvider.get());
  }

  public static ForEducationTaxEditor_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<BaseStatementEditor> baseEditorProvider) {
    return new ForEducationTaxEditor_Factory(resourceProvider, baseEditorProvider);
  }

  // Static entry point that skips the Providers entirely, for callers that already hold both
  // dependencies.
  public static ForEducationTaxEditor newInstance(ResourceProvider resourceProvider,
      BaseStatementEditor baseEditor) {
    return new ForEducationTaxEditor(resourceProvider, baseEditor);
  }
}
