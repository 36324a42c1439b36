/*
 * Gathers the inputs a document view model needs and turns them into a ViewModelFactory via
 * DocumentFragmentModule.provideViewModelFactory. Its DataSource input is the type produced by the
 * actual-data-source factory. Its DocumentItemsProvider input is the type produced by the
 * items-provider factory, which itself takes a DataSource. Its output is the type the view-model
 * factory consumes. get() resolves all five providers in argument order and throws if the module
 * returns null.
 */
package ru.gardetra.sbis.document.impl.ui.document;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.document.impl.DataSource;
import ru.gardetra.sbis.document.impl.DocumentDependency;
import ru.gardetra.sbis.document.impl.ui.document.items.DocumentItemsProvider;

/**
 * Фабрика {@link ViewModelFactory} из {@link DocumentFragmentModule}.
 */
@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class DocumentFragmentModule_ProvideViewModelFactoryFactory implements Factory<ViewModelFactory> {
  private final DocumentFragmentModule module;

  private final Provider<DocumentFragment> fragmentProvider;

  private final Provider<DataSource> dataSourceProvider;

  private final Provider<DocumentDependency> dependencyProvider;

  /**
   * Clipboard access passed straight through to the module. This class neither reads nor keeps the
   * value.
   */
  private final Provider<ClipboardManager> clipboardManagerProvider;

  /**
   * Provider of the wildcard-typed items provider, matching the type supplied by the
   * items-provider factory. The value is forwarded without any knowledge of its item type.
   */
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
    // The five provider lookups run left to right on every call: fragment, data source,
    // dependency, clipboard manager, then items provider. No value from an earlier call is reused.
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
    // Static so that a caller holding all five values can build the factory directly. A null from
    // the module still raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideViewModelFactory(fragment, dataSource, dependency, clipboardManager, documentItemsProvider));
  }
}
