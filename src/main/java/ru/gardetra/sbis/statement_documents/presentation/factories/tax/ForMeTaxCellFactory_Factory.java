/*
 * Creates ForMeTaxCellFactory objects from a single ForMeTaxEditor provider; unlike the other tax
 * cell factories in this package it takes no StatementActionsHandler, so get, create and
 * newInstance deal with the editor alone.
 */
package ru.gardetra.sbis.statement_documents.presentation.factories.tax;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.statement_documents.presentation.editors.tax.ForMeTaxEditor;

@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForMeTaxCellFactory_Factory implements Factory<ForMeTaxCellFactory> {
  private final Provider<ForMeTaxEditor> editorProvider;

  public ForMeTaxCellFactory_Factory(Provider<ForMeTaxEditor> editorProvider) {
    this.editorProvider = editorProvider;
  }

  @Override
  public ForMeTaxCellFactory get() {
    // A new ForMeTaxCellFactory is built on every call, using whatever editor the provider returns
    // at that moment.
    return newInstance(editorProvider.get());
  }

  public static ForMeTaxCellFactory_Factory create(Provider<ForMeTaxEditor> editorProvider) {
    return new ForMeTaxCellFactory_Factory(editorProvider);
  }

  public static ForMeTaxCellFactory newInstance(ForMeTaxEditor editor) {
    return new ForMeTaxCellFactory(editor);
  }
}
