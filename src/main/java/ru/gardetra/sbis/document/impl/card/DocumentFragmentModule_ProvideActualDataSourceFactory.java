/*
 * Supplies the DataSource that DocumentFragmentModule picks for a DocumentFragment from a
 * DataSource.Set, as a Dagger Factory. Each get() call first takes a fragment and then the set
 * from their providers, in argument order. It hands both to the module's provideActualDataSource
 * through the static helper, which rejects a null result. The class keeps no instance between
 * calls; the ScopeMetadata annotation only records ScreenScope for whichever component uses it.
 */
package ru.gardetra.sbis.document.impl.card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.document.impl.DataSource;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.document.impl.ScreenScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentFragmentModule_ProvideActualDataSourceFactory implements Factory<DataSource> {
  private final DocumentFragmentModule module;

  private final Provider<DocumentFragment> fragmentProvider;

  private final Provider<DataSource.Set> dataSourcesProvider;

  public DocumentFragmentModule_ProvideActualDataSourceFactory(DocumentFragmentModule module,
      Provider<DocumentFragment> fragmentProvider,
      Provider<DataSource.Set> dataSourcesProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.dataSourcesProvider = dataSourcesProvider;
  }

  @Override
  public DataSource get() {
    // Both providers are queried on every call, so a component that does not cache them may pass a
    // fresh fragment or set each time.
    return provideActualDataSource(module, fragmentProvider.get(), dataSourcesProvider.get());
  }

  public static DocumentFragmentModule_ProvideActualDataSourceFactory create(
      DocumentFragmentModule module, Provider<DocumentFragment> fragmentProvider,
      Provider<DataSource.Set> dataSourcesProvider) {
    return new DocumentFragmentModule_ProvideActualDataSourceFactory(module, fragmentProvider, dataSourcesProvider);
  }

  public static DataSource provideActualDataSource(DocumentFragmentModule module,
      DocumentFragment fragment, DataSource.Set dataSources) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null DataSource never reaches the code that injects it.
    return Preconditions.checkNotNullFromProvides(module.provideActualDataSource(fragment, dataSources));
  }
}
