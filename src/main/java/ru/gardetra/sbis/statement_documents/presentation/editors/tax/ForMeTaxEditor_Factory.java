/*
 * Creates ForMeTaxEditor objects on demand. create or the constructor captures two Providers.
 * get() draws one value from each and delegates to newInstance, which runs the editor's
 * constructor with them.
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
public final class ForMeTaxEditor_Factory implements Factory<ForMeTaxEditor> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<BaseStatementEditor> baseEditorProvider;

  public ForMeTaxEditor_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<BaseStatementEditor> baseEditorProvider) {
    this.resourceProvider = resourceProvider;
    this.baseEditorProvider = baseEditorProvider;
  }

  // Returns a new editor per call, since neither this class nor newInstance caches a result. Any
  // sharing comes only from what the Providers return.
  @Override
  public ForMeTaxEditor get() {
    return newInstance(resourceProvider.get(), baseEditorProvider.get());
  }

  // Equivalent to the public constructor, offered as a static method for wiring code.
  public static ForMeTaxEditor_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<BaseStatementEditor> baseEditorProvider) {
    return new ForMeTaxEditor_Factory(resourceProvider, baseEditorProvider);
  }

  public static ForMeTaxEditor newInstance(ResourceProvider resourceProvider,
      BaseStatementEditor baseEditor) {
    return new ForMeTaxEditor(resourceProvider, baseEditor);
  }
}
