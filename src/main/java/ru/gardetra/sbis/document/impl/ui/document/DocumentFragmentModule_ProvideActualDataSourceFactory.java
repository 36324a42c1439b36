/*
 * Supplies the screen's DataSource. get() fetches the DocumentFragment and the DataSource.Set from
 * their providers, hands both to DocumentFragmentModule.provideActualDataSource and rejects a null
 * result. Its DataSource type is the input that the items-provider, message-service, PassageDI and
 * view-model-factory factories in this package ask for.
 */
package ru.gardetra.sbis.document.impl.ui.document;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.document.impl.DataSource;

/**
 * Фабрика {@link DataSource} из {@link DocumentFragmentModule}.
 */
@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class DocumentFragmentModule_ProvideActualDataSourceFactory implements Factory<DataSource> {
  /**
   * Module whose method makes the actual choice. It is called on every get(), so a null module
   * fails with NullPointerException only at that point.
   */
  private final DocumentFragmentModule module;

  private final Provider<DocumentFragment> fragmentProvider;

  private final Provider<DataSource.Set> dataSourcesProvider;

  public DocumentFragmentModule_ProvideActualDataSourceFactory(DocumentFragmentModule module,
      Provider<DocumentFragment> fragmentProvider, Provider<DataSource.Set> dataSourcesProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.dataSourcesProvider = dataSourcesProvider;
  }

  @Override
  public DataSource get() {
    // Nothing is cached here: each call fetches both inputs again, fragment first, and asks the
    // module anew.
    return provideActualDataSource(module, fragmentProvider.get(), dataSourcesProvider.get());
  }

  public static DocumentFragmentModule_ProvideActualDataSourceFactory create(
      DocumentFragmentModule module, Provider<DocumentFragment> fragmentProvider,
      Provider<DataSource.Set> dataSourcesProvider) {
    return new DocumentFragmentModule_ProvideActualDataSourceFactory(module, fragmentProvider, dataSourcesProvider);
  }

  public static DataSource provideActualDataSource(DocumentFragmentModule module,
      DocumentFragment fragment, DataSource.Set dataSources) {
    return Preconditions.checkNotNullFromProvides(module.provideActualDataSource(fragment, dataSources));
  }
}
