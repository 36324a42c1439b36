/*
 * Builds the DocumentAnalytics object for the document screen by calling
 * DocumentFragmentModule.provideDocumentAnalytics with the DocumentDependency from the injected
 * provider. get() resolves that dependency again on every call and passes it to the static helper.
 * Code that holds only the module and a DocumentDependency can get the same result from the helper
 * without creating a factory instance.
 */
package ru.gardetra.sbis.document.impl.card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.document.decl.DocumentAnalytics;
import ru.gardetra.sbis.document.impl.DocumentDependency;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.document.impl.ScreenScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentFragmentModule_ProvideDocumentAnalyticsFactory implements Factory<DocumentAnalytics> {
  private final DocumentFragmentModule module;

  private final Provider<DocumentDependency> dependencyProvider;

  public DocumentFragmentModule_ProvideDocumentAnalyticsFactory(DocumentFragmentModule module,
      Provider<DocumentDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public DocumentAnalytics get() {
    return provideDocumentAnalytics(module, dependencyProvider.get());
  }

  public static DocumentFragmentModule_ProvideDocumentAnalyticsFactory create(
      DocumentFragmentModule module, Provider<DocumentDependency> dependencyProvider) {
    return new DocumentFragmentModule_ProvideDocumentAnalyticsFactory(module, dependencyProvider);
  }

  public static DocumentAnalytics provideDocumentAnalytics(DocumentFragmentModule module,
      DocumentDependency dependency) {
    // A null return from the module becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.provideDocumentAnalytics(dependency));
  }
}
