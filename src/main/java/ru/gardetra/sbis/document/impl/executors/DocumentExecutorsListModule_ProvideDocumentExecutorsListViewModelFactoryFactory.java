/*
 * Produces the DocumentExecutorsListViewModelFactory by asking DocumentExecutorsListModule to
 * combine a DataSource and the fragment. get resolves the DataSource provider and the fragment
 * provider and passes both to the static provideDocumentExecutorsListViewModelFactory. That method
 * delegates to the module and refuses a null result. Its DataSource input is the same type that
 * DocumentExecutorsListModule_ProvideActualDataSourceFactory returns.
 */
package ru.gardetra.sbis.document.impl.executors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.document.impl.DataSource;

@ScopeMetadata("ru.gardetra.sbis.document.impl.ScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class DocumentExecutorsListModule_ProvideDocumentExecutorsListViewModelFactoryFactory implements Factory<DocumentExecutorsListViewModelFactory> {
  private final DocumentExecutorsListModule module;

  /**
   * Resolved on every get; any reuse of one DataSource comes from the provider itself, not from
   * this class.
   */
  private final Provider<DataSource> dataSourceProvider;

  private final Provider<DocumentExecutorsListFragment> fragmentProvider;

  public DocumentExecutorsListModule_ProvideDocumentExecutorsListViewModelFactoryFactory(
      DocumentExecutorsListModule module, Provider<DataSource> dataSourceProvider,
      Provider<DocumentExecutorsListFragment> fragmentProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DocumentExecutorsListViewModelFactory get() {
    // The DataSource is resolved before the fragment, the same order as the module method's
    // parameters.
    return provideDocumentExecutorsListViewModelFactory(module, dataSourceProvider.get(), fragmentProvider.get());
  }

  public static DocumentExecutorsListModule_ProvideDocumentExecutorsListViewModelFactoryFactory create(
      DocumentExecutorsListModule module, Provider<DataSource> dataSourceProvider,
      Provider<DocumentExecutorsListFragment> fragmentProvider) {
    // Stores the module and providers without calling them.
    return new DocumentExecutorsListModule_ProvideDocumentExecutorsListViewModelFactoryFactory(module, dataSourceProvider, fragmentProvider);
  }

  public static DocumentExecutorsListViewModelFactory provideDocumentExecutorsListViewModelFactory(
      DocumentExecutorsListModule instance, DataSource dataSource,
      DocumentExecutorsListFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null for the
    // factory.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentExecutorsListViewModelFactory(dataSource, fragment));
  }
}
