/*
 * Supplies DocumentAnalytics by pulling the DocumentDependency from its provider and passing it to
 * DocumentFragmentModule.provideDocumentAnalytics. Unlike the DataSource-based factories in this
 * package, it needs no fragment and no data source, only the dependency.
 */
package ru.gardetra.sbis.document.impl.ui.document;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.document.decl.DocumentAnalytics;
import ru.gardetra.sbis.document.impl.DocumentDependency;

/**
 * Фабрика {@link DocumentAnalytics} из {@link DocumentFragmentModule}.
 */
@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
@QualifierMetadata
@DaggerGenerated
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
    // The dependency is resolved on each call, not at construction, so later calls see whatever
    // the provider returns at that time.
    return provideDocumentAnalytics(module, dependencyProvider.get());
  }

  public static DocumentFragmentModule_ProvideDocumentAnalyticsFactory create(
      DocumentFragmentModule module, Provider<DocumentDependency> dependencyProvider) {
    return new DocumentFragmentModule_ProvideDocumentAnalyticsFactory(module, dependencyProvider);
  }

  public static DocumentAnalytics provideDocumentAnalytics(DocumentFragmentModule module,
      DocumentDependency dependency) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(module.provideDocumentAnalytics(dependency));
  }
}
