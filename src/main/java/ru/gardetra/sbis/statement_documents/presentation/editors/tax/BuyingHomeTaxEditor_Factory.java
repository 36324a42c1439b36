/*
 * Builds BuyingHomeTaxEditor objects for Dagger. Two Providers are stored at construction. Each
 * get() call pulls one ResourceProvider and one BaseStatementEditor from them and passes both to
 * newInstance, which calls the editor's constructor.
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
 * Records the screen scope name as metadata only. get() below keeps no instance, so every call
 * constructs a new editor.
 */
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuyingHomeTaxEditor_Factory implements Factory<BuyingHomeTaxEditor> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<BaseStatementEditor> baseEditorProvider;

  public BuyingHomeTaxEditor_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<BaseStatementEditor> baseEditorProvider) {
    this.resourceProvider = resourceProvider;
    this.baseEditorProvider = baseEditorProvider;
  }

  @Override
  public BuyingHomeTaxEditor get() {
    // Java evaluates arguments left to right, so the resource provider is queried before the base
    // editor provider.
    return newInstance(resourceProvider.get(), baseEditorProvider.get());
  }

  public static BuyingHomeTaxEditor_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<BaseStatementEditor> baseEditorProvider) {
    return new BuyingHomeTaxEditor_Factory(resourceProvider, baseEditorProvider);
  }

  public static BuyingHomeTaxEditor newInstance(ResourceProvider resourceProvider,
      BaseStatementEditor baseEditor) {
    return new BuyingHomeTaxEditor(resourceProvider, baseEditor);
  }
}
