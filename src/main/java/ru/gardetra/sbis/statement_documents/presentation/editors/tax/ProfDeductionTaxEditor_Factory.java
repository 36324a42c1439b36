/*
 * Builds ProfDeductionTaxEditor instances for Dagger. The two Providers captured at construction
 * are resolved on every get() call, resource provider first. The results go to newInstance, which
 * invokes the editor's two-argument constructor.
 */
package ru.gardetra.sbis.statement_documents.presentation.editors.tax;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.statement_documents.presentation.editors.BaseStatementEditor;

/**
 * These annotation values record the screen scope for Dagger. The class itself holds no cached
 * editor.
 */
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfDeductionTaxEditor_Factory implements Factory<ProfDeductionTaxEditor> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<BaseStatementEditor> baseEditorProvider;

  public ProfDeductionTaxEditor_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<BaseStatementEditor> baseEditorProvider) {
    this.resourceProvider = resourceProvider;
    this.baseEditorProvider = baseEditorProvider;
  }

  @Override
  public ProfDeductionTaxEditor get() {
    return newInstance(resourceProvider.get(), baseEditorProvider.get());
  }

  // Static counterpart of the constructor that stores both Providers without resolving them.
  public static ProfDeductionTaxEditor_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<BaseStatementEditor> baseEditorProvider) {
    return new ProfDeductionTaxEditor_Factory(resourceProvider, baseEditorProvider);
  }

  public static ProfDeductionTaxEditor newInstance(ResourceProvider resourceProvider,
      BaseStatementEditor baseEditor) {
    return new ProfDeductionTaxEditor(resourceProvider, baseEditor);
  }
}
