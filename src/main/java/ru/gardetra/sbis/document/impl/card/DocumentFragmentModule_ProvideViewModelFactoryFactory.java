/*
 * Creates the ViewModelFactory for the document screen by passing five inputs to
 * DocumentFragmentModule.provideViewModelFactory. The inputs are the DocumentFragment, a
 * DataSource, the DocumentDependency, a ClipboardManager and a DocumentItemsProvider<?>. By type,
 * the DocumentItemsProvider<?> input matches what
 * DocumentFragmentModule_ProvideDocumentItemsProviderFactory returns. The ViewModelFactory output
 * matches an input of DocumentFragmentModule_ProvideViewModelFactory. Each get() resolves all five
 * providers and runs the module method again, since no result is kept.
 */
package ru.gardetra.sbis.document.impl.card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.document.impl.DataSource;
import ru.gardetra.sbis.document.impl.DocumentDependency;
import ru.gardetra.sbis.document.impl.card.items.DocumentItemsProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.document.impl.ScreenScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentFragmentModule_ProvideViewModelFactoryFactory implements Factory<ViewModelFactory> {
  private final DocumentFragmentModule module;

  private final Provider<DocumentFragment> fragmentProvider;

  private final Provider<DataSource> dataSourceProvider;

  private final Provider<DocumentDependency> dependencyProvider;

  private final Provider<ClipboardManager> clipboardManagerProvider;

  // Holds the provider for the items provider, passed as the module's last argument.
  private final Provider<DocumentItemsProvider<?>> documentItemsProvider;

  public DocumentFragmentModule_ProvideViewModelFactoryFactory(DocumentFragmentModule module,
      Provider<DocumentFragment> fragmentProvider, Provider<DataSource> dataSourceProvider,
      Provider<DocumentDependency> dependencyProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<DocumentItemsProvider<?>> documentItemsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.dependencyProvider = dependencyProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
    this.documentItemsProvider = documentItemsProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Providers are called left to right: fragment, data source, dependency, clipboard manager,
    // items provider. An exception from one stops the later ones and skips the module call.
    return provideViewModelFactory(module, fragmentProvider.get(), dataSourceProvider.get(), dependencyProvider.get(), clipboardManagerProvider.get(), documentItemsProvider.get());
  }

  public static DocumentFragmentModule_ProvideViewModelFactoryFactory create(
      DocumentFragmentModule module, Provider<DocumentFragment> fragmentProvider,
      Provider<DataSource> dataSourceProvider, Provider<DocumentDependency> dependencyProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<DocumentItemsProvider<?>> documentItemsProvider) {
    return new DocumentFragmentModule_ProvideViewModelFactoryFactory(module, fragmentProvider, dataSourceProvider, dependencyProvider, clipboardManagerProvider, documentItemsProvider);
  }

  public static ViewModelFactory provideViewModelFactory(DocumentFragmentModule module,
      DocumentFragment fragment, DataSource dataSource, DocumentDependency dependency,
      ClipboardManager clipboardManager, DocumentItemsProvider<?> documentItemsProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // ViewModelFactory obtained here is never null.
    return Preconditions.checkNotNullFromProvides(module.provideViewModelFactory(fragment, dataSource, dependency, clipboardManager, documentItemsProvider));
  }
}
