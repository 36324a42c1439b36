/*
 * Builds the DocumentItemsProvider from four inputs: the fragment, a DataSource, a rich-text
 * TextConverter and the DocumentFragment's DocumentDependency. get() resolves each provider and
 * forwards the values to DocumentFragmentModule.provideDocumentItemsProvider, and the result is
 * null-checked. The wildcard type leaves the item type parameter unknown to callers. The
 * view-model-factory factory consumes the provider in exactly this wildcard form.
 */
package ru.gardetra.sbis.document.impl.ui.document;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.document.impl.DataSource;
import ru.gardetra.sbis.document.impl.DocumentDependency;
import ru.gardetra.sbis.document.impl.ui.document.items.DocumentItemsProvider;
import ru.gardetra.sbis.richtext.converter.TextConverter;

/**
 * Фабрика {@link DocumentItemsProvider} из {@link DocumentFragmentModule}.
 */
@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class DocumentFragmentModule_ProvideDocumentItemsProviderFactory implements Factory<DocumentItemsProvider<?>> {
  private final DocumentFragmentModule module;

  private final Provider<DocumentFragment> fragmentProvider;

  private final Provider<DataSource> dataSourceProvider;

  /**
   * Converter for rich text, resolved on each get() like the other inputs rather than held as a
   * value.
   */
  private final Provider<TextConverter> richTextConverterProvider;

  private final Provider<DocumentDependency> dependencyProvider;

  public DocumentFragmentModule_ProvideDocumentItemsProviderFactory(DocumentFragmentModule module,
      Provider<DocumentFragment> fragmentProvider, Provider<DataSource> dataSourceProvider,
      Provider<TextConverter> richTextConverterProvider,
      Provider<DocumentDependency> dependencyProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.richTextConverterProvider = richTextConverterProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public DocumentItemsProvider<?> get() {
    // Java evaluates the four get() calls left to right, so the fragment is fetched before the
    // data source, converter and dependency. This order matters only if a provider has side
    // effects.
    return provideDocumentItemsProvider(module, fragmentProvider.get(), dataSourceProvider.get(), richTextConverterProvider.get(), dependencyProvider.get());
  }

  public static DocumentFragmentModule_ProvideDocumentItemsProviderFactory create(
      DocumentFragmentModule module, Provider<DocumentFragment> fragmentProvider,
      Provider<DataSource> dataSourceProvider, Provider<TextConverter> richTextConverterProvider,
      Provider<DocumentDependency> dependencyProvider) {
    return new DocumentFragmentModule_ProvideDocumentItemsProviderFactory(module, fragmentProvider, dataSourceProvider, richTextConverterProvider, dependencyProvider);
  }

  public static DocumentItemsProvider<?> provideDocumentItemsProvider(DocumentFragmentModule module,
      DocumentFragment fragment, DataSource dataSource, TextConverter richTextConverter,
      DocumentDependency dependency) {
    // A null from the module method becomes a NullPointerException here instead of being passed on
    // to whatever consumes the items provider.
    return Preconditions.checkNotNullFromProvides(module.provideDocumentItemsProvider(fragment, dataSource, richTextConverter, dependency));
  }
}
