/*
 * Supplies DiskFolderDataUseCases by passing the DependencyProvider<FolderApi> from its one
 * provider straight to the constructor.
 */
package ru.gardetra.sbis.disk.domain.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.disk.generated.FolderApi;

/**
 * Despite the PerApp scope annotation, get constructs a new instance on each call. Holding a
 * single app-wide instance relies on caching applied around this factory.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class DiskFolderDataUseCases_Factory implements Factory<DiskFolderDataUseCases> {
  private final Provider<DependencyProvider<FolderApi>> folderApiProvider;

  public DiskFolderDataUseCases_Factory(Provider<DependencyProvider<FolderApi>> folderApiProvider) {
    this.folderApiProvider = folderApiProvider;
  }

  /**
   * No argument checks happen here: whatever the provider returns is passed on to the constructor
   * as is.
   */
  @Override
  public DiskFolderDataUseCases get() {
    return newInstance(folderApiProvider.get());
  }

  public static DiskFolderDataUseCases_Factory create(
      Provider<DependencyProvider<FolderApi>> folderApiProvider) {
    return new DiskFolderDataUseCases_Factory(folderApiProvider);
  }

  public static DiskFolderDataUseCases newInstance(DependencyProvider<FolderApi> folderApi) {
    return new DiskFolderDataUseCases(folderApi);
  }
}
