/*
 * Provides the PassageDI configuration built by DocumentFragmentModule.providePassageDI from a
 * DataSource. get() pulls the DataSource from its provider on every call and passes it through the
 * static helper, which applies the non-null check.
 */
package ru.gardetra.sbis.document.impl.card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.document.impl.DataSource;
import ru.gardetra.sbis.edo_decl.passage.config.PassageDI;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.document.impl.ScreenScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentFragmentModule_ProvidePassageDIFactory implements Factory<PassageDI> {
  private final DocumentFragmentModule module;

  private final Provider<DataSource> dataSourceProvider;

  public DocumentFragmentModule_ProvidePassageDIFactory(DocumentFragmentModule module,
      Provider<DataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PassageDI get() {
    // The DataSource is obtained lazily here, not in the constructor.
    return providePassageDI(module, dataSourceProvider.get());
  }

  public static DocumentFragmentModule_ProvidePassageDIFactory create(
      DocumentFragmentModule module, Provider<DataSource> dataSourceProvider) {
    return new DocumentFragmentModule_ProvidePassageDIFactory(module, dataSourceProvider);
  }

  public static PassageDI providePassageDI(DocumentFragmentModule module, DataSource dataSource) {
    // A null PassageDI from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providePassageDI(dataSource));
  }
}
