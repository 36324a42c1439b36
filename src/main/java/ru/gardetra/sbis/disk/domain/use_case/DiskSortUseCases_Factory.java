/*
 * Supplies DiskSortUseCases by handing the DependencyProvider<FolderApi> from its provider to the
 * constructor, the same wiring used for the other folder-based use cases in this package.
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
 * The binding is PerApp-scoped, but this class holds no instance: each get creates a new
 * DiskSortUseCases, and any reuse comes from caching outside this class.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class DiskSortUseCases_Factory implements Factory<DiskSortUseCases> {
  private final Provider<DependencyProvider<FolderApi>> folderApiProvider;

  public DiskSortUseCases_Factory(Provider<DependencyProvider<FolderApi>> folderApiProvider) {
    this.folderApiProvider = folderApiProvider;
  }

  @Override
  public DiskSortUseCases get() {
    return newInstance(folderApiProvider.get());
  }

  public static DiskSortUseCases_Factory create(
      Provider<DependencyProvider<FolderApi>> folderApiProvider) {
    return new DiskSortUseCases_Factory(folderApiProvider);
  }

  public static DiskSortUseCases newInstance(DependencyProvider<FolderApi> folderApi) {
    return new DiskSortUseCases(folderApi);
  }
}
