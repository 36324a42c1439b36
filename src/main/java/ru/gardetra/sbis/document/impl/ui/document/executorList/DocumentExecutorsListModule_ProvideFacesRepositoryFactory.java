/*
 * Supplies the FacesRepository that DocumentExecutorsListModule builds from the set of data
 * sources. get() takes the current DataSource.Set from its provider and passes it to the static
 * helper. The helper calls the module and rejects a null repository with a NullPointerException.
 */
package ru.gardetra.sbis.document.impl.ui.document.executorList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.document.decl.repository.FacesRepository;
import ru.gardetra.sbis.document.impl.DataSource;

@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentExecutorsListModule_ProvideFacesRepositoryFactory implements Factory<FacesRepository> {
  private final DocumentExecutorsListModule module;

  // DataSource.Set is the nested Set type of DataSource, not java.util.Set, and it is fetched
  // again on each get() call.
  private final Provider<DataSource.Set> dataSourcesProvider;

  public DocumentExecutorsListModule_ProvideFacesRepositoryFactory(
      DocumentExecutorsListModule module, Provider<DataSource.Set> dataSourcesProvider) {
    this.module = module;
    this.dataSourcesProvider = dataSourcesProvider;
  }

  @Override
  public FacesRepository get() {
    // No repository is cached here, so each call asks the module for a new result.
    return provideFacesRepository(module, dataSourcesProvider.get());
  }

  public static DocumentExecutorsListModule_ProvideFacesRepositoryFactory create(
      DocumentExecutorsListModule module, Provider<DataSource.Set> dataSourcesProvider) {
    return new DocumentExecutorsListModule_ProvideFacesRepositoryFactory(module, dataSourcesProvider);
  }

  public static FacesRepository provideFacesRepository(DocumentExecutorsListModule instance,
      DataSource.Set dataSources) {
    return Preconditions.checkNotNullFromProvides(instance.provideFacesRepository(dataSources));
  }
}
