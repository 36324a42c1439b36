/*
 * Supplies the DataSource for the executors list by asking DocumentExecutorsListModule to pick one
 * from the fragment and a DataSource.Set. get pulls the fragment and the set from their providers
 * on each call and passes them to the static provideActualDataSource. That method forwards to the
 * module and rejects a null result.
 */
package ru.gardetra.sbis.document.impl.executors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.document.impl.DataSource;

/**
 * Records the ScreenScope marker; get itself caches nothing, so reusing one instance within that
 * scope depends on how the component wraps this factory.
 */
@ScopeMetadata("ru.gardetra.sbis.document.impl.ScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class DocumentExecutorsListModule_ProvideActualDataSourceFactory implements Factory<DataSource> {
  private final DocumentExecutorsListModule module;

  private final Provider<DocumentExecutorsListFragment> fragmentProvider;

  private final Provider<DataSource.Set> dataSourcesProvider;

  public DocumentExecutorsListModule_ProvideActualDataSourceFactory(
      DocumentExecutorsListModule module, Provider<DocumentExecutorsListFragment> fragmentProvider,
      Provider<DataSource.Set> dataSourcesProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.dataSourcesProvider = dataSourcesProvider;
  }

  @Override
  public DataSource get() {
    // Each call fetches the fragment first, then the set, then calls the module again; there is no
    // memoisation here.
    return provideActualDataSource(module, fragmentProvider.get(), dataSourcesProvider.get());
  }

  public static DocumentExecutorsListModule_ProvideActualDataSourceFactory create(
      DocumentExecutorsListModule module, Provider<DocumentExecutorsListFragment> fragmentProvider,
      Provider<DataSource.Set> dataSourcesProvider) {
    // Equivalent to the constructor; neither resolves any provider.
    return new DocumentExecutorsListModule_ProvideActualDataSourceFactory(module, fragmentProvider, dataSourcesProvider);
  }

  public static DataSource provideActualDataSource(DocumentExecutorsListModule instance,
      DocumentExecutorsListFragment fragment, DataSource.Set dataSources) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
    // passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideActualDataSource(fragment, dataSources));
  }
}
